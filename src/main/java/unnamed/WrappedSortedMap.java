/*
 * SortedMap view that sends ordering queries to a backing sorted map taken from the superclass's
 * submap. Each range view it returns is wrapped in a new WrappedSortedMap tied to the same parent.
 * Its key set is a MapBackedSortedSet over the backing map, built on first use and then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class WrappedSortedMap extends AsMapView implements SortedMap {
   public final BackedMultimap parent;
   public SortedSet sortedKeySetCache;

   /**
    * Factory for the key set. sortedKeySet calls it only while no key set is cached.
    */
   public SortedSet createKeySet() {
      return new MapBackedSortedSet(this.parent, this.backingMap());
   }

   @Override
   public final Comparator comparator() {
      return this.backingMap().comparator();
   }

   public SortedSet sortedKeySet() {
      SortedSet cached = this.sortedKeySetCache;
      SortedSet result = cached;
      if (cached == null) {
         result = this.createKeySet();
         this.sortedKeySetCache = result;
      }

      return result;
   }

   public SortedMap backingMap() {
      // Relies on submap holding a SortedMap; other types would fail the cast.
      return (SortedMap)this.submap;
   }

   @Override
   public final Object firstKey() {
      // As with any SortedMap, an empty backing map makes this throw NoSuchElementException.
      return this.backingMap().firstKey();
   }

   @Override
   public SortedMap headMap(Object toKey) {
      SortedMap map = this.backingMap().headMap(toKey);
      // headMap returns a live view of the backing map, so the wrapper shares its entries rather
      // than copying them.
      return new WrappedSortedMap(this.parent, map);
   }

   @Override
   public Set keySet() {
      return this.sortedKeySet();
   }

   @Override
   public final Object lastKey() {
      return this.backingMap().lastKey();
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      SortedMap map = this.backingMap().subMap(fromKey, toKey);
      return new WrappedSortedMap(this.parent, map);
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      SortedMap map = this.backingMap().tailMap(fromKey);
      return new WrappedSortedMap(this.parent, map);
   }

   public WrappedSortedMap(BackedMultimap parent, SortedMap map) {
      super(parent, map, 0);
      this.parent = parent;
   }
}
