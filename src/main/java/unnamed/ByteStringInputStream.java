/*
 * Reads a rope ByteString as an InputStream, leaf chunk by leaf chunk in order. The absolute
 * position is bytesBeforeChunk, the total size of finished chunks, plus currentOffset inside
 * currentChunk. advanceToNextChunk moves on only once the current chunk is used up. readFromChunks
 * is the shared loop behind the array read, skip and reset. mark saves the absolute position, and
 * reset rewinds by rebuilding the chunk iterator and skipping forward to it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.LeafByteString;
import com.google.protobuf.RopeByteString;

import java.io.InputStream;
import java.util.Objects;

public final class ByteStringInputStream extends InputStream {
  public ComplexReceiver2ImplBase2 chunkIterator;
  public LeafByteString currentChunk;
  public int currentChunkSize;
  public int currentOffset;
  /**
   * Sum of the sizes of chunks already passed; the absolute position is this plus currentOffset.
   */
  public int bytesBeforeChunk;
  public final RopeByteString input;
  /**
   * Absolute position saved by mark. It starts at 0, so a reset without a prior mark returns to
   * the beginning.
   */
  public int markPosition;

  public ByteStringInputStream(final RopeByteString input) {
    super();
    this.input = input;
    this.chunkIterator = new ComplexReceiver2ImplBase2(input);
    this.currentChunk = this.chunkIterator.nextPiece();
    this.currentChunkSize = this.currentChunk.size();
    this.currentOffset = 0;
    this.bytesBeforeChunk = 0;
  }

  @Override
  public final int available() {
    final int n = this.bytesBeforeChunk;
    final int currentOffset = this.currentOffset;
    // Example: total length 10, earlier chunks of 4 bytes and offset 3 in the current chunk give
    // 10 - 7 = 3 bytes left.
    return this.input.totalLength - (n + currentOffset);
  }

  public final void advanceToNextChunk() {
    // Does nothing at end of data, when the chunk is null, or while the current chunk still has
    // unread bytes.
    if (this.currentChunk != null) {
      final int currentOffset = this.currentOffset;
      final int currentChunkSize = this.currentChunkSize;
      if (currentOffset == currentChunkSize) {
        this.bytesBeforeChunk += currentChunkSize;
        this.currentOffset = 0;
        if (this.chunkIterator.hasNext()) {
          this.currentChunk = this.chunkIterator.nextPiece();
          this.currentChunkSize = this.currentChunk.size();
        }
        else {
          // A null chunk marks end of data: read then returns -1 and readFromChunks stops.
          this.currentChunk = null;
          this.currentChunkSize = 0;
        }
      }
    }
  }

  /**
   * Reads up to {@code length} bytes from chunks of a {@link com.google.protobuf.ByteString}
   * starting from the current position.
   *
   * @param array the target array of bytes, or {@code null} to skip
   * @param offset the offset into the array at which to start copying
   * @param length the maximum number of bytes to copy
   * @return the number of bytes read
   */
  public final int readFromChunks(final byte[] array, final int offset, final int length) {
    int remaining = length;
    var targetOffset = offset;
    // Example: chunks of 4 and 6 bytes, offset 2 in the first, length 5. The first pass copies 2
    // bytes, the next advances and copies 3, and the method returns 5.
    while (remaining > 0) {
      this.advanceToNextChunk();
      if (this.currentChunk == null) {
        break;
      }
      final int min = Math.min(this.currentChunkSize - this.currentOffset, remaining);
      // A null array only moves the position, which skip and reset depend on.
      if (array != null) {
        this.currentChunk.copyTo(array, this.currentOffset, targetOffset, min);
        targetOffset += min;
      }
      this.currentOffset += min;
      remaining -= min;
    }
    // A result below length means end of data was reached.
    return length - remaining;
  }

  @Override
  public final void mark(final int n) {
    this.markPosition = this.bytesBeforeChunk + this.currentOffset;
  }

  @Override
  public final boolean markSupported() {
    return true;
  }

  @Override
  public final int read() {
    this.advanceToNextChunk();
    final ByteString currentChunk = this.currentChunk;
    if (currentChunk == null) {
      return -1;
    }
    return currentChunk.byteAt(this.currentOffset++) & 0xFF;
  }

  @Override
  public final int read(final byte[] bytes, final int offset, final int length) {
    Objects.requireNonNull(bytes);
    // Writing the bound as length <= bytes.length - offset avoids the int overflow that offset +
    // length could cause.
    if (offset >= 0 && length >= 0 && length <= bytes.length - offset) {
      int n = this.readFromChunks(bytes, offset, length);
      // A result of zero bytes becomes -1 when bytes were requested or nothing remains. A
      // zero-length request with data left returns 0.
      if (n == 0) {
        if (length > 0 || this.input.totalLength - (this.bytesBeforeChunk + this.currentOffset) == 0) {
          n = -1;
        }
      }
      return n;
    }
    ErrorThrowers.throwIndexOutOfBounds();
    return 0;
  }

  @Override
  public final synchronized void reset() {
    // Chunks can only be walked forward, so the iterator restarts at the first chunk and then
    // skips markPosition bytes to land on the mark.
    this.chunkIterator = new ComplexReceiver2ImplBase2(this.input);
    this.currentChunk = this.chunkIterator.nextPiece();
    this.currentChunkSize = this.currentChunk.size();
    this.bytesBeforeChunk = (this.currentOffset = 0);
    this.readFromChunks((byte[])null, 0, this.markPosition);
  }

  @Override
  public final long skip(final long n) {
    if (n >= 0L) {
      int count;
      // Requests above the int range are clamped, so one call skips at most Integer.MAX_VALUE
      // bytes; fewer are skipped at end of data.
      if (n > 2147483647L) {
        count = Integer.MAX_VALUE;
      }
      else {
        count = (int)n;
      }
      return this.readFromChunks((byte[])null, 0, count);
    }
    // A negative n is out of range and raises IndexOutOfBoundsException.
    ErrorThrowers.throwIndexOutOfBounds();
    return 0L;
  }
}
