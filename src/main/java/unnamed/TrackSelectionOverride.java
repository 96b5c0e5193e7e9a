/*
 * Immutable override pairing a TrackGroup with chosen track indices, checked on construction and
 * compared by value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride implements Bundleable2 {
   public static final String FIELD_TRACK_INDEX;
   public static final String FIELD_TRACK_TYPE;
   public final TrackGroup trackGroup;
   public final ImmutableList trackIndices;

   static {
      int version = ChoiceUtils.VERSION;
      // The field keys are the base-36 strings of 0 and 1, that is "0" and "1".
      FIELD_TRACK_INDEX = Integer.toString(0, 36);
      FIELD_TRACK_TYPE = Integer.toString(1, 36);
   }

   public TrackSelectionOverride(TrackGroup group, List indices) {
      // Every index must lie in [0, group.length); an empty list skips the check. Example: with
      // group.length 3, [0, 2] passes, but [1, 3] fails because the max, 3, is at least 3.
      if (!indices.isEmpty() && ((Integer)Collections.min(indices) < 0 || (Integer)Collections.max(indices) >= group.length)) {
         ErrorThrowers.throwIndexOutOfBounds();
         throw null;
      }

      this.trackGroup = group;
      this.trackIndices = ImmutableList.copyOf(indices);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         // Requires the exact class, then an equal group and an equal index list.
         if (TrackSelectionOverride.class == otherClass) {
            TrackSelectionOverride override = (TrackSelectionOverride)other;
            if (this.trackGroup.equals(override.trackGroup) && this.trackIndices.equals(override.trackIndices)) {
               return true;
            } else {
               return false;
            }
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int groupHash = this.trackGroup.hashCode();
      // Computed as the indices hash times 31 plus the group hash, using the same two fields as
      // equals so equal overrides hash alike.
      return this.trackIndices.hashCode() * 31 + groupHash;
   }
}
