/*
 * Represents a closed range of longs from start to end, which counts as empty whenever start is
 * greater than end. Every empty interval equals every other empty interval and hashes to -1.
 * Non-empty intervals are equal only when both bounds match.
 */
package unnamed;

public final class LongInterval extends LongSpan {
   public static final LongIntervalCompanion Companion = new LongIntervalCompanion(null);

   @Override
   public boolean equals(Object other) {
      boolean matches = false;
      boolean result;
      if (other instanceof LongInterval) {
         if (this.isEmpty() && ((LongInterval)other).isEmpty() || this.start == ((LongInterval)other).start && this.end == ((LongInterval)other).end) {
            matches = true;
         }

         result = matches;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int result;
      if (this.isEmpty()) {
         result = -1;
      } else {
         long d = this.start;
         // Each bound is folded to 32 bits as Long.hashCode does, then combined with 31. For
         // example, 1..3 gives 31 * 1 + 3 = 34.
         result = (int)(31L * (d ^ d >>> 32) + (this.end ^ this.end >>> 32));
      }

      return result;
   }

   public boolean isEmpty() {
      return this.start > this.end;
   }

   @Override
   public String toString() {
      // Bounds are printed as stored even for an empty interval, so 5..2 prints that way.
      return this.start + ".." + this.end;
   }

   public LongInterval(long start, long end) {
      super(start, end);
   }
}
