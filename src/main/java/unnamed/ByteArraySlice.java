/*
 * Presents part of a byte array as a byte string. The stored offset is added to every read and
 * copy, so callers use positions from 0 up to length minus one.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteArraySlice extends LiteralBytes {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a window that falls outside the array. With a 10-byte array, offset 3 and length
        // 5 end at 8 and pass, while offset 8 and length 5 end at 13 and fail.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.LiteralBytes
    public final byte byteAt(int i) {
        // The index is checked against the slice length, not the array size. So index 5 fails on a
        // 5-byte slice even when the backing array holds more bytes.
        ByteString.checkIndex(i, this.length);
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.LiteralBytes
    public final int getOffset() {
        return this.offset;
    }

    @Override // unnamed.LiteralBytes
    public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // sourceOffset counts from the start of the slice, so the slice offset is added before
        // copying.
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override // unnamed.LiteralBytes
    public final byte internalByteAt(int i) {
        // No bounds check here, so callers must already keep i between 0 and length minus one.
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.LiteralBytes, com.google.protobuf.ByteString
    public final int size() {
        return this.length;
    }
}
