/*
 * Contract for applying a flag, checking readiness, configuring from a MediaFormat, and releasing.
 */
package unnamed;

import android.media.MediaFormat;

public interface CodecController {
    boolean applyFlag(boolean flag);

    boolean isReady();

    void configure(MediaFormat format) throws CloneNotSupportedException;

    void release();
}
