/*
 * Marker interface that adds nothing to Closeable, giving closeable types a shared subtype.
 */
package unnamed;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
