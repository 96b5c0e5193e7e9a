/*
 * Orders entries so those without flag 4 come before those with it. Among entries that match on
 * that flag, a smaller timestamp comes first, then a smaller deadline. Entries equal on all three
 * compare as 0.
 */
package unnamed;

public final class TimedEntry extends FlaggedEntry implements Comparable {
   public long deadline;

   @Override
   public int compareTo(Object other) {
      TimedEntry entry = (TimedEntry)other;
      int result;
      // Flag 4 is compared first, so an entry without it sorts ahead of one with it whatever their
      // times are.
      if (this.hasFlag(4) != entry.hasFlag(4)) {
         if (!this.hasFlag(4)) {
            result = -1;
            return result;
         }
         result = 1;
         return result;
      } else {
         long expired = this.timestamp - entry.timestamp;
         if (expired != 0L) {
            result = expired <= 0L ? -1 : 1;
            return result;
         }

         expired = this.deadline - entry.deadline;
         if (expired != 0L) {
            result = expired <= 0L ? -1 : 1;
            return result;
         }
      }

      result = 0;
      return result;
   }

   public TimedEntry(int flags) {
      super(flags);
   }
}
