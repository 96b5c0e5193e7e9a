/*
 * Immutable pair of a millisecond time and an int sequence value.
 */
package unnamed;

public final class TimeStampedInt {
    public final long timeMillis;
    public final int sequence;

    public TimeStampedInt(long timeMillis, int sequence) {
        this.timeMillis = timeMillis;
        this.sequence = sequence;
    }
}
