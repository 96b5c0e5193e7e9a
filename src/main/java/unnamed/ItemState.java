/*
 * Mutable holder for a count, an active flag and a float weight.
 */
package unnamed;

public final class ItemState {
   public int count;
   public boolean isActive;
   public float weight;
}
