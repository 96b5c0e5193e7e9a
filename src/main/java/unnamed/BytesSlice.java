/*
 * Views a window of a byte array that starts at offset and runs for length bytes, translating
 * every slice index by offset. The constructor checks the window against the array length.
 */
package unnamed;

public final class BytesSlice extends ByteArrayBlock {
    public final int offset;
    public final int length;

    public BytesSlice(byte[] bytes, int arrayOffset, int arrayLength) {
        super(bytes);
        RangeChecks.checkRange(arrayOffset, arrayOffset + arrayLength, bytes.length);
        this.offset = arrayOffset;
        this.length = arrayLength;
    }

    @Override
    public final byte byteAt(int i) {
        int size = this.length;
        int i2 = size - (i + 1);
        // OR-ing i with size-(i+1) is negative exactly when i < 0 or i >= size; e.g. size 4 and i
        // 4 give -1 and the "Index > length" error.
        if ((i | i2) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(JsonFormatter.concat(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(ListUtils.concat(i, size, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies from the slice start into target index 0, with no check of count against length.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
