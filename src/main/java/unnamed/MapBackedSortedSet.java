/*
 * Sorted-set view over the keys of a SortedMap held by MapBackedCollection and tied to an
 * AbstractMultimap owner. Ordering, first and last come straight from the map. Each range method
 * wraps the matching SortedMap range view in a new MapBackedSortedSet with the same owner, so
 * range sets keep reading the same underlying map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapBackedSortedSet extends MapBackedCollection implements SortedSet {
    public final AbstractMultimap owner;

    public MapBackedSortedSet(AbstractMultimap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    public SortedMap getMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        // A null comparator means the map, and so this set, uses natural ordering.
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        // Throws NoSuchElementException on an empty map, per the SortedMap contract; last behaves
        // the same way.
        return getMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        SortedMap map = getMap().headMap(toElement);
        return new MapBackedSortedSet(this.owner, map);
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        SortedMap map = getMap().subMap(fromElement, toElement);
        return new MapBackedSortedSet(this.owner, map);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        SortedMap map = getMap().tailMap(fromElement);
        return new MapBackedSortedSet(this.owner, map);
    }
}
