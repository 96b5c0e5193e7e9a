/*
 * Provides a persistent map made of a TrieNode root and a cached entry count. Lookups hash the
 * key, with null hashing to 0, and ask the root starting at shift 0. Removal never changes this
 * map. It returns a new map over the modified root, or this same map when nothing changed. keySet,
 * values and entries are views over this map, told apart by the codes 0, 1 and 2.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class ImmutableHashMap extends AbstractMapBase {
   public static final ImmutableHashMap EMPTY = new ImmutableHashMap(TrieNode.EMPTY, 0);
   public final TrieNode root;
   public final int size;

   /**
    * size must equal the number of entries reachable from root, because size() returns it without
    * walking the trie.
    */
   public ImmutableHashMap(TrieNode nativeBridge, int privateKeyBytes) {
      super(0);
      this.root = nativeBridge;
      this.size = privateKeyBytes;
   }

   @Override
   public final Set keySet() {
      return new MapSetView(this, 0);
   }

   @Override
   public final Set values() {
      return new MapSetView(this, 1);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean containsKey(Object key) {
      int hashCode;
      if (key != null) {
         hashCode = key.hashCode();
      } else {
         hashCode = 0;
      }

      return this.root.containsKey(hashCode, 0, key);
   }

   @Override
   public final Collection entries() {
      return new MapCollectionView(this, 2);
   }

   public final ImmutableHashMap withRemoved(Object key, Payload listener) {
      ImmutableHashMap result;
      compute: {
         int hashCode;
         if (key != null) {
            hashCode = key.hashCode();
         } else {
            hashCode = 0;
         }

         ModificationResult modification = this.root.remove(hashCode, key, listener, 0);
         // A null result means the key was absent, so the same instance comes back and callers can
         // spot a no-op by identity.
         if (modification == null) {
            result = this;
            break compute;
         }
         // The new count comes from the old one plus the reported delta; for example, a map of 5
         // with sizeDelta -1 yields 4.
         result = new ImmutableHashMap((TrieNode) modification.node, this.size + modification.sizeDelta);
      }

      return result;
   }

   @Override
   public final Object get(Object key) {
      int hashCode;
      if (key != null) {
         hashCode = key.hashCode();
      } else {
         hashCode = 0;
      }

      return this.root.get(hashCode, 0, key);
   }
}
