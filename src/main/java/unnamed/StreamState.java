/*
 * Bundles a stream's source and timeout with a 64-byte working buffer and three status flags that
 * start false and are set by callers.
 */
package unnamed;

public final class StreamState {
    public final StreamSource source;
    public final StreamTimeout timeout;
    public final ByteArrayBuffer buffer;

    public boolean isDone;
    public boolean hasError;
    public boolean isEof;

    public StreamState(StreamSource source, StreamTimeout timeout) {
        this.source = source;
        this.timeout = timeout;
        this.buffer = new ByteArrayBuffer(new byte[64], 64, 2, (byte) 0);
    }
}
