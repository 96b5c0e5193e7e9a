/*
 * Exposes a caller-supplied ArrayList as an Iterable. The list is held rather than copied, so
 * later changes to it show up in iterator().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {
   public final ArrayList items;

   public IterableList(ArrayList items) {
      this.items = items;
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
