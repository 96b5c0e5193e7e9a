/*
 * Serves seek information in one of three modes picked by kind, which also decides what source
 * holds. Kind 0 wraps a ConcatenatedSeekMap and returns, from its segments, the answer with the
 * earliest first byte position; kind 1 wraps an Mp4SeekMap and looks up its sample table; any
 * other kind, as set by the offset-based constructors, is not seekable and returns the fixed
 * SeekPoints held in source. The offsetUs field serves as the duration for kinds 0 and 2 and is
 * added to byte offsets for kind 1.
 */
package unnamed;

public class SeekMapImpl implements SeekMap {
    public final long offsetUs;
    public  int kind;
    public final Object source;

    public SeekMapImpl(long offsetUs) {
        this(offsetUs, 0);
        kind=2;
    }

    /**
     * Position 0 maps to the shared SeekPoint.START; any other position becomes a point at time 0
     * and that byte position, used as both the first and the second seek point.
     */
    public SeekMapImpl(long offsetUs, long position) {
       kind=2;
        this.offsetUs = offsetUs;
        SeekPoint seekPoint = position == 0 ? SeekPoint.START : new SeekPoint(0, position);
        source=new SeekPoints(seekPoint, seekPoint);
    }
/**
 * kind must match source: 0 needs a ConcatenatedSeekMap, 1 an Mp4SeekMap and any other value a
 * SeekPoints, or later calls fail with ClassCastException.
 */
public SeekMapImpl(Object source,long offsetUs,int kind){
        this.kind=kind;
        this.source=source;
        this.offsetUs=offsetUs;
}
    @Override
    public final boolean isSeekable() {
        switch(kind){
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final long getDurationUs() {
        switch(kind){
            case 0:
                return offsetUs;
            case 1:
                return ((Mp4SeekMap)source).getDurationUs();
            default:
                return offsetUs;
        }
    }

    @Override

    public final SeekPoints getSeekPoints(long timeUs) {
        switch(kind){
            case 0:
                ConcatenatedSeekMap concatenatedSeekMap=(ConcatenatedSeekMap)source;
                SeekPoints firstSeekPoints = concatenatedSeekMap.segments[0].getSeekPoints(timeUs);
                // At least one segment is required, since segments[0] is read first; a later
                // segment wins only with a strictly smaller byte position, so ties go to the
                // earlier segment.
                for (int i = 1; i < concatenatedSeekMap.segments.length; i++) {
                    SeekPoints otherSeekPoints = concatenatedSeekMap.segments[i].getSeekPoints(timeUs);
                    if (otherSeekPoints.first.position < firstSeekPoints.first.position) {
                        firstSeekPoints = otherSeekPoints;
                    }
                }

                return firstSeekPoints;
            case 1:
                Mp4SeekMap mp4SeekMap=(Mp4SeekMap)source;
                Checks.checkNotNull((SampleTable) mp4SeekMap.sampleTable);
                SampleTable sampleTable=(SampleTable) mp4SeekMap.sampleTable;

                long[] timestamps = (long[]) sampleTable.timestamps;

                long[] offsets = (long[]) sampleTable.offsets;
                // timestamps are in timescale units; the requested time is in microseconds
                int leftIndex = ChoiceUtils.binarySearchFloor(timestamps, ChoiceUtils.clamp(timeUs * mp4SeekMap.timescale / 1000000L, 0, mp4SeekMap.sampleCount - 1), false);

                // A floor index of -1 is treated as the start of the data, with timestamp 0 and
                // byte offset 0.
                long leftTimestamp = (leftIndex == -1) ? 0 : timestamps[leftIndex];

                long leftOffset = (leftIndex == -1) ? 0 : offsets[leftIndex];

                // Converts back to microseconds: timescale 1000 and timestamp 1500 give 1500000;
                // the byte position is then shifted by offsetUs.
                long leftSeekTimeUs = leftTimestamp * 1000000L / mp4SeekMap.timescale;
                SeekPoint leftSeekPoint = new SeekPoint(leftSeekTimeUs, offsetUs + leftOffset);
                // One point suffices on an exact hit or at the last sample, where no next sample
                // exists; otherwise the next sample bounds the requested time from the right.
                if (leftSeekTimeUs == timeUs || leftIndex == timestamps.length - 1) {
                    return new SeekPoints(leftSeekPoint, leftSeekPoint);
                } else {
                    long rightTimestamp = timestamps[leftIndex + 1];
                    long rightOffset = offsets[leftIndex + 1];
                    SeekPoint rightSeekPoint = new SeekPoint(rightTimestamp * 1000000L / mp4SeekMap.timescale, offsetUs + rightOffset);
                    return new SeekPoints(leftSeekPoint, rightSeekPoint);
                }


            default:
                return (SeekPoints)source;
        }

    }
}
