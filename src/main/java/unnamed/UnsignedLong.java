/*
 * Wraps a long that is read as an unsigned 64-bit number. Ordering flips the sign bit so that
 * signed comparison gives unsigned order. Equality and hashing use the raw bits, and toString
 * prints the unsigned decimal value.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
   public final long value;
   public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion(null);

   public UnsignedLong(long value) {
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      // flipping the sign bit lets a signed comparison order the values as unsigned
      long left = this.value ^ Long.MIN_VALUE;
      // For example, -1 holds 2^64-1. Flipped it becomes Long.MAX_VALUE, so it sorts above 1,
      // which flips to Long.MIN_VALUE + 1.
      long right = ((UnsignedLong) other).value ^ Long.MIN_VALUE;
      if (left < right) {
         return -1;
      }
      if (left == right) {
         return 0;
      }
      return 1;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof UnsignedLong && this.value == ((UnsignedLong)other).value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      long number = this.value;
      String result;
      // A non-negative long already has the same signed and unsigned value, so it prints directly.
      if (number >= 0L) {
         result = Long.toString(number, CharsKt.checkRadix(10));
      } else {
         // halve first so the division by ten stays unsigned
         number = (this.value >>> 1) / 10L << 1;
         long r = this.value;
         long product = number * 10L;
         r -= product;
         // The halved estimate is either the true quotient or one below it, so the remainder lies
         // in 0..19 and one correction suffices. For -1, the remainder starts at 15 and becomes 5,
         // and the quotient becomes 1844674407370955161.
         if (r >= 10L) {
            r -= 10L;
            ++number;
         }

         String high = Long.toString(number, CharsKt.checkRadix(10));
         String low = Long.toString(r, CharsKt.checkRadix(10));
         // After correction the remainder is a single digit, so appending it to the quotient gives
         // the full number, 18446744073709551615 for -1.
         result = high + low;
      }

      return result;
   }
}
