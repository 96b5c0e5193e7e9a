/*
 * Merge function that keeps the incoming byte array when its contents equal the stored array, and
 * otherwise keeps the stored one. The existing argument is ignored. For example, stored {1,2} and
 * a separate candidate {1,2} return the candidate.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayDeduplicator implements BiFunction {
    public final byte[] bytes;

    public ByteArrayDeduplicator(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(Object existing, Object candidate) {
        byte[] stored = this.bytes;
        byte[] incoming = (byte[])candidate;
        return Arrays.equals(incoming, this.bytes) ? incoming : stored;
    }
}
