/*
 * Reads a window of length bytes that starts at offset inside a shared byte array. byteAt checks
 * its index, and internalByteAt reads without checking.
 */
package unnamed;

public final class ByteSlice extends ByteSequenceBase {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] data, int start, int count) {
        super(data);
        ByteSequenceBase.checkRange(start, start + count, data.length);
        this.offset = start;
        this.length = count;
    }

    @Override
    public final byte byteAt(int index) {
        int len = this.length;
        // One test covers both bounds, since (len-(index+1))|index is negative when index < 0 or
        // index >= len. For example, len 4 and index 4 give -1. The branch below picks the
        // message.
        if (((len - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(JsonFormatter.formatMessage(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MessageBuilder.join(index, len, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes of the slice, starting at offset, to the start of target.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Has no bounds check, so callers must keep index within 0..length-1.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
