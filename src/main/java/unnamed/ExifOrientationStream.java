/*
 * The counter bytesRead drives both read methods: positions 0 and 1 come from the wrapped stream,
 * positions 2 through exifLength - 1 come from exifHeader, position exifLength is the orientation
 * byte, and later positions resume the wrapped stream. Mark and reset are refused, since the
 * counter has no way to move back.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes through the first two bytes of the stream, then inserts a fixed EXIF segment
 * whose orientation byte is the given value, then continues with the rest of the stream.
 */
public final class ExifOrientationStream
        extends FilterInputStream {
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    /**
     * Two pass-through bytes plus the header; with the 29-byte header this is 31, which is also
     * the position of the orientation byte.
     */
    public static final int exifLength = exifHeader.length + 2;
    public final byte orientation;
    /**
     * Number of bytes handed out so far, injected ones included; it only grows, and it decides
     * where the next byte comes from.
     */
    public int bytesRead;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Only values from -1 to 8 are accepted; anything else is reported through
        // ReportHelper.fail and the constructor then throws.
        if ((orientation < -1) || (orientation > 8)) {

            ReportHelper.fail(JsonFormatter.format(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = ((byte) orientation);
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read()
            throws IOException {
        int result;
        // Trace: counts 0 and 1 pass through, counts 2 to 30 map to exifHeader[0] to
        // exifHeader[28], count 31 returns the orientation, and from 32 on the wrapped stream
        // resumes.
        if ((this.bytesRead < 2) || (this.bytesRead > exifLength)) {
            result = super.read();
        } else {
            if (this.bytesRead == exifLength) {
                result = this.orientation;
            } else {
                result = exifHeader[(this.bytesRead - 2)] & 0xFF;
            }
        }
        // End of stream leaves the counter alone, so the position stays where it was.
        if (result != -1) {
            this.bytesRead += 1;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {

        int read;
        if (this.bytesRead > exifLength) {
            read = super.read(buffer, byteOffset, byteCount);
        }
        else {
            if (this.bytesRead == exifLength) {
                // The orientation byte is delivered alone, one byte in that call, before the
                // wrapped stream resumes.
                buffer[byteOffset] = this.orientation;
                read = 1;
            }
            else {
                if (this.bytesRead < 2) {
                    // Near the start, only the bytes still missing from the first two are
                    // requested, so a bulk read never runs past the splice point.
                    read = super.read(buffer, byteOffset, 2 - this.bytesRead);
                }
                else {
                    // Copies as much of the remaining header as fits; at count 10 with byteCount
                    // 100 it copies 21 bytes, header indices 8 to 28, and ends exactly on the
                    // orientation position.
                    read = Math.min(exifLength - this.bytesRead, byteCount);
                    System.arraycopy(exifHeader, this.bytesRead - 2, buffer, byteOffset, read);
                }
            }
        }
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public final long skip(long byteCount)
            throws IOException {
        long skip = super.skip(byteCount);
        if (skip > 0L) {

            // Skipped bytes are counted as read so later positions stay aligned with the splice.
            this.bytesRead = ((int) (this.bytesRead + skip));
        }
        return skip;
    }
}
