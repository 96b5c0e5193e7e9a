/*
 * A static holder for an all-null EMPTY entry and a mutable current entry, which starts null.
 */
package unnamed;

public final class SharedHolder {
   public static final StateEntry EMPTY = new StateEntry(null, null, null);
   public static final SharedHolder INSTANCE = new SharedHolder();
   public static StateEntry current;
}
