/*
 * Immutable record of one track's id, flags, timing, format and frame count, together with its
 * entry, size and offset arrays.
 */
package unnamed;

public final class TrackSegment {
    public final long duration;
    public final long[] sizes;
    public final int trackId;
    public final androidx.media3.common.b format;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final TrackEntry[] entries;
    public final int entryCount;
    public final int frameCount;
    public final long[] offsets;
    /**
     * Parameters come in a different order from the fields. Arrays are stored by reference, and
     * nothing checks entryCount against entries.length.
     */
    public TrackSegment(int trackId, int flags, long startTime, long duration, long endTime,
                        androidx.media3.common.b format, int frameCount, TrackEntry[] entries,
                        int entryCount, long[] sizes, long[] offsets) {
        this.trackId = trackId;
        this.flags = flags;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = endTime;
        this.format = format;
        this.frameCount = frameCount;
        this.entries = entries;
        this.entryCount = entryCount;
        this.sizes = sizes;
        this.offsets = offsets;
    }
}
