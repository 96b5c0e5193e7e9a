/*
 * Converts between playback time and byte position for a stream with a constant bitrate in bits
 * per second. The constructor derives dataLength and durationUs once. c() turns a time into one or
 * two seek points aligned to blockSize, and f() turns a position back into a time.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements f75, x65 {
    public final long dataEnd;
    public final long dataStart;
    public final int blockSize;
    public final int bitrate;
    public final boolean indexed;
    public final long durationUs;
    public final long dataLength;

    public ConstantBitrateSeekMap(long dataEnd, long dataStart, int bitrate, int blockSize, boolean indexed) {
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A blockSize of -1 becomes 1, so c() never divides by -1 and its rounding has no effect.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.indexed = indexed;
        if (dataEnd == -1) {
            this.dataLength = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataLength = dataEnd - dataStart;
            this.durationUs = (Math.max(0L, this.dataLength) * 8000000L) / bitrate;
        }
    }

    @Override
    public final long a() {
        return this.durationUs;
    }

    @Override
    public final v65 c(long timeUs) {
        b75 point;
        long dataLength = this.dataLength;
        long dataStart = this.dataStart;
        if (dataLength != -1 || this.indexed) {
            int bitrate = this.bitrate;
            // Example: bitrate 128000, blockSize 417 and timeUs 1,000,000 give 16000 bytes, which
            // is floored to 38 * 417 = 15846 and maps back to 990375 us.
            long approxBytesPerFrame = (((bitrate * timeUs) / 8000000) / this.blockSize) * this.blockSize;
            if (dataLength != -1) {
                approxBytesPerFrame = Math.min(approxBytesPerFrame, dataLength - this.blockSize);
            }
            long approxBytesPerFrame2 = dataStart + Math.max(approxBytesPerFrame, 0L);
            long seekTimeUs = ((approxBytesPerFrame2 - dataStart) * 8000000) / bitrate;
            point = new b75(seekTimeUs, approxBytesPerFrame2);
            // When the aligned point falls before the requested time, the next block is offered as
            // a second point, provided it starts before dataEnd. In the example that point is
            // 16263 bytes, or 1016437 us.
            if (dataLength != -1 && seekTimeUs < timeUs) {
                long nextPosition = approxBytesPerFrame2 + this.blockSize;
                if (nextPosition < this.dataEnd) {
                    return new v65(point, new b75((Math.max(0L, nextPosition - dataStart) * 8000000) / bitrate, nextPosition));
                }
                return new v65(point, point);
            }
            return new v65(point, point);
        }
        point = new b75(0L, dataStart);
        return new v65(point, point);
    }

    @Override
    public final long d() {
        return -1L;
    }

    @Override
    public final boolean e() {
        return this.dataLength != -1 || this.indexed;
    }

    @Override
    public final long f(long timeUs) {
        // Treats the argument as a byte position. With dataStart 100 and bitrate 128000, position
        // 16100 gives 16000 * 8,000,000 / 128000 = 1,000,000 us.
        return (Math.max(0L, timeUs - this.dataStart) * 8000000L) / this.bitrate;
    }
}
