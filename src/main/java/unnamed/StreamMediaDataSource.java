/*
 * Adapts a seekable StreamSource to MediaDataSource. It tracks the current position so that
 * sequential reads skip the seek. A position of -1 marks a failed read, and the next read then
 * seeks directly. The size is reported as unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * 数据流数据来源
 */
public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final StreamSource source;

    public StreamMediaDataSource(StreamSource streamSource) {
        this.source = streamSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        /// 当此信息不可用或无法确定时，返回 -1
        return -1;
    }

    @Override
    public final int readAt(long targetPosition, byte[] buffer, int offset, int size) {
        InputStream stream = source.stream;
        long offsetLength = size;
        // A zero-length request returns 0 without touching the stream.
        if (0 == offsetLength) {
            return 0;
        }
        try {
            if (targetPosition < 0) {
                return -1;
            }

            // A target at or past position plus the available bytes is reported as end of data.
            // For example, at position 100 with 50 available, target 150 gives -1 and target 120
            // seeks. After a failure (position -1) the check is skipped.
            if (position != targetPosition) {
                if (position >= 0 && targetPosition >= position + stream.available()) {
                    return -1;
                }
                source.seek(targetPosition);
                position = targetPosition;
            }

            // The read is capped at the available bytes; for example, a request for 4096 with 1000
            // available reads 1000.
            if (offsetLength > stream.available()) {
                offsetLength = stream.available();
            }

            int bytesRead = source.read(buffer, offset, (int) offsetLength);

            if (bytesRead >= 0) {
                position += bytesRead;
                return bytesRead;
            }
        } catch (IOException exception) {
            // no-op
        }

        // A negative read count or an IOException lands here and puts the stream into the -1
        // state.
        position = -1;
        return -1;
    }
}
