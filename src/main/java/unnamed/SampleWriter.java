/*
 * Holds the state of one pending media sample and reports it to an output as a time, a keyframe
 * flag, a byte size and caller flags. The two methods cast the same output to two different sample
 * interfaces. The output must therefore implement whichever interface the called method uses.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaht;

public final class SampleWriter {
    public final Object output;
    public boolean hasGap;
    public boolean hasSupplementalData;
    public boolean isLast;
    public int sampleSize;
    public long timeUs;
    public long baseOffset;
    public long endPosition;
    public long startTimeUs;
    public boolean sampleFlagged;
    public boolean isKeyframe;
    public boolean hasCryptoData;
    public boolean hasEncryption;

    public SampleWriter(Object output) {
        this.output = output;
    }

    // -9223372036854775807L marks an unset sample time.
    public void commitSample(int flags) {
        long timeUs = this.timeUs;
        if (timeUs == -9223372036854775807L) {
            return;
        }
        boolean isKeyframe = this.isKeyframe;
        // Size is the span from baseOffset to endPosition, narrowed to int: base 100 and end 612
        // give 512 bytes. This method reports a zero-length span too.
        int byteCount = (int) (this.endPosition - this.baseOffset);
        ((TrackSampleOutput) this.output).sampleMetadata(timeUs, isKeyframe ? 1 : 0, byteCount, flags, null);
    }

    /**
     * Reports nothing when the time is unset or when endPosition equals baseOffset, that is, when
     * no bytes were written.
     */
    public void writeSample(int flags) {
        long timeUs = this.timeUs;
        if (timeUs != -9223372036854775807L) {
            long endPosition = this.endPosition;
            long baseOffset = this.baseOffset;
            if (endPosition != baseOffset) {
                ((zzaht) this.output).e(timeUs, this.isKeyframe ? 1 : 0, (int) (endPosition - baseOffset), flags, null);
            }
        }
    }
}
