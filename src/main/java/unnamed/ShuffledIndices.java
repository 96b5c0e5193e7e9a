/*
 * Holds a random permutation in order together with its inverse, where inverse[order[i]] == i. The
 * constructor requires order to contain each of 0..n-1 exactly once. insertNewElements builds a
 * new, larger permutation and leaves this one unchanged. In it, the values index..index+count-1
 * sit at random positions and every old value at or above index is raised by count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class ShuffledIndices {
   public final int[] inverse;
   public final int[] order;
   public final Random random;

   public ShuffledIndices() {
      this(new Random());
   }

   public ShuffledIndices(Random random) {
      this(new int[0], random);
   }

   public ShuffledIndices(int[] order, Random random) {
      this.order = order;
      this.random = random;
      this.inverse = new int[order.length];

      for(int i = 0; i < order.length; ++i) {
         this.inverse[order[i]] = i;
      }

   }

   public final ShuffledIndices insertNewElements(int index, int count) {
      int[] insertionIndices = new int[count];
      int[] insertedList = new int[count];

      for(int i = 0; i < count; ++i) {
         // Each new value picks a slot before one of the n old elements or after the last, so the
         // range is 0..n inclusive.
         insertionIndices[i] = this.random.nextInt(this.order.length + 1);
         // shuffle the new values in place while they are added
         int pairedIndex = this.random.nextInt(i + 1);
         insertedList[i] = insertedList[pairedIndex];
         insertedList[pairedIndex] = i + index;
      }

      // Sorting lets the merge below walk left to right. Equal slots place several new values
      // before the same old element.
      Arrays.sort(insertionIndices);
      int[] newShuffled = new int[this.order.length + count];
      int insertionIndex = 0;
      int originalIndex = 0;

      for(int i = 0; i < this.order.length + count; ++i) {
         if (insertionIndex < count && originalIndex == insertionIndices[insertionIndex]) {
            newShuffled[i] = insertedList[insertionIndex++];
         } else {
            int oldValue = this.order[originalIndex++];
            newShuffled[i] = oldValue;
            // For example, with order [1,0,2], index 1, count 1 and slot 0, the result is
            // [1,2,0,3].
            if (oldValue >= index) {
               newShuffled[i] = oldValue + count;
            }
         }
      }

      // The result gets its own Random, seeded from this one, so the two instances do not share a
      // generator.
      return new ShuffledIndices(newShuffled, new Random(this.random.nextLong()));
   }
}
