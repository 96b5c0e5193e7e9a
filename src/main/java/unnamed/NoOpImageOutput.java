/*
 * Implements ImageOutput with empty callbacks, so every image and every a() call is ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
    @Override
    public final void onImageAvailable(long presentationTimeUs, Bitmap imageBuffer) {
    }

    @Override
    public final void a() {
    }
}
