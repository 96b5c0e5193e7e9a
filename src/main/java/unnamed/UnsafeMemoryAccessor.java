/*
 * Reads and writes floats, doubles, bytes and booleans at raw offsets through sun.misc.Unsafe.
 * Floats and doubles are stored as int and long bit patterns via floatToIntBits and
 * doubleToLongBits. Byte and boolean access goes through UnsafeHelper, which chooses a big- or
 * little-endian routine from a shared flag. Variant 0 and every other variant value take the same
 * steps in each method here.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccess
{
    public final int variant;
    public UnsafeMemoryAccessor(final Unsafe unsafe, final int variant) {
        // The superclass always receives 3, whatever the variant is.
        super(unsafe, 3);
        this.variant = variant;
    }
    
    @Override
    public final float getFloat(final Object target, final long offset) {
        switch (this.variant) {
            default: {
                // Reads four bytes at the offset as an int and reinterprets the bits; for example,
                // int bits 0x3F800000 read back as 1.0f.
                return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
            }
            case 0: {
                return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
            }
        }
    }
    
    @Override
    public final void putFloat(final Object target, final long offset, final float value) {
        switch (this.variant) {
            default: {
                this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
                return;
            }
            case 0: {
                this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
                return;
            }
        }
    }
    
    @Override
    public final double getDouble(final Object target, final long offset) {
        switch (this.variant) {
            default: {
                // Same as getFloat but with eight bytes: long bits 0x3FF0000000000000 read back as
                // 1.0.
                return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
            }
            case 0: {
                return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
            }
        }
    }
    
    @Override
    public final void putDouble(final Object target, final long offset, final double value) {
        switch (this.variant) {
            default: {
                // doubleToLongBits writes every NaN as the single canonical NaN pattern, so the
                // stored bits of a NaN can differ from the bits the caller passed in.
                final long doubleToLongBits = Double.doubleToLongBits(value);
                this.unsafe.putLong(target, offset, doubleToLongBits);
                return;
            }
            case 0: {
                final long doubleToLongBits = Double.doubleToLongBits(value);
                this.unsafe.putLong(target, offset, doubleToLongBits);
                return;
            }
        }
    }
    
    @Override
    public final void putByte(final Object target, final long offset, final byte value) {
        switch (this.variant) {
            default: {
                // Which helper is used depends only on UnsafeHelper.isBigEndian, which is read on
                // every call.
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(target, offset, value);
                }
                else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value);
                }
                return;
            }
            case 0: {
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(target, offset, value);
                }
                else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value);
                }
                return;
            }
        }
    }
    
    @Override
    public final boolean getBoolean(final Object target, final long offset) {
        switch (this.variant) {
            default: {
                // Reads use the getBoolean helper chosen by the same endian flag that putBoolean
                // uses.
                return UnsafeHelper.isBigEndian ? UnsafeHelper.getBooleanBigEndian(target, offset) : UnsafeHelper.getBooleanLittleEndian(target, offset);
            }
            case 0: {
                return UnsafeHelper.isBigEndian ? UnsafeHelper.getBooleanBigEndian(target, offset) : UnsafeHelper.getBooleanLittleEndian(target, offset);
            }
        }
    }
    
    @Override
    public final void putBoolean(final Object target, final long offset, final boolean value) {
        switch (this.variant) {
            default: {
                if (UnsafeHelper.isBigEndian) {
                    // true is written as byte 1 and false as byte 0 through the byte writers, so
                    // putBoolean(true) stores the same byte as putByte with value 1.
                    UnsafeHelper.putByteBigEndian(target, offset, value ? ((byte)1) : 0);
                }
                else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value ? ((byte)1) : 0);
                }
                return;
            }
            case 0: {
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(target, offset, value ? ((byte)1) : 0);
                }
                else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value ? ((byte)1) : 0);
                }
                return;
            }
        }
    }
}
