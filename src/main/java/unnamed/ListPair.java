/*
 * Holds two ArrayLists, keys and values, each created empty and kept in a final field.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
   public final ArrayList keys;
   public final ArrayList values;

   public ListPair() {
      this.keys = new ArrayList();
      this.values = new ArrayList();
   }
}
