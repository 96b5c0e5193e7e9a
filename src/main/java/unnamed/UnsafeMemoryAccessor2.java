/*
 * Provides float, double and boolean field access on top of sun.misc.Unsafe. Floats and doubles
 * are stored and read as their raw int and long bit patterns. Booleans go through MemoryAccess
 * helpers chosen by its bigEndian flag. Both branches of every switch on type run the same code.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
   public final int type;

   public UnsafeMemoryAccessor2(Unsafe unsafe, int type) {
      super(unsafe, 8);
      this.type = type;
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch(this.type) {
      case 0:
         // floatToIntBits collapses every NaN to a single canonical bit pattern, which is written
         // as an int at offset.
         this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
         break;
      default:
         this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
      }

   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch(this.type) {
      case 0:
         // The 8 bytes at offset are reinterpreted as a double without any numeric conversion.
         return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      default:
         return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch(this.type) {
      case 0: {
         // doubleToLongBits likewise collapses NaN payloads before the long is written.
         long bits = Double.doubleToLongBits(value);
         this.unsafe.putLong(target, offset, bits);
         break;
      }
      default: {
         long bits = Double.doubleToLongBits(value);
         this.unsafe.putLong(target, offset, bits);
      }
      }

   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch(this.type) {
      case 0:
         // MemoryAccess.bigEndian decides which byte-order helper reads the boolean.
         if (MemoryAccess.bigEndian) {
            return MemoryAccess.getBooleanBigEndian(target, offset);
         }

         return MemoryAccess.getBooleanLittleEndian(target, offset);
      default:
         if (MemoryAccess.bigEndian) {
            return MemoryAccess.getBooleanBigEndian(target, offset);
         }

         return MemoryAccess.getBooleanLittleEndian(target, offset);
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.type) {
      case 0:
         // Writes go through the helper for the same byte order used by reads, so a stored value
         // reads back unchanged.
         if (MemoryAccess.bigEndian) {
            MemoryAccess.putBooleanBigEndian(target, offset, value);
         } else {
            MemoryAccess.putBooleanLittleEndian(target, offset, value);
         }
         break;
      default:
         if (MemoryAccess.bigEndian) {
            MemoryAccess.putBooleanBigEndian(target, offset, value);
         } else {
            MemoryAccess.putBooleanLittleEndian(target, offset, value);
         }
      }

   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch(this.type) {
      case 0:
         return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      default:
         return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      }
   }
}
