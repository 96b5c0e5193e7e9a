/*
 * Immutable holder pairing an int with a long, both set once.
 */
package unnamed;

public final class IntLongPair {
    public final int index;
    public final long timeMillis;

    public IntLongPair(int i, long j) {
        this.index = i;
        this.timeMillis = j;
    }
}
