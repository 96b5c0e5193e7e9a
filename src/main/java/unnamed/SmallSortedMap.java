/*
 * Holds entries under Comparable keys, with the smallest keys in an ascending list of
 * SortedMapEntry and the rest in an overflow map. Lookups binary-search the list, then fall back
 * to the overflow. Put pushes the list's largest entry into the overflow when the list is full,
 * and remove pulls the smallest overflow entry back, so every list key stays below every overflow
 * key. Each write first calls ensureMutable, so a set immutable flag sends writes to
 * Exceptions.throwUnsupported. createEmpty starts with shared empty collections that are swapped
 * for an ArrayList and a TreeMap on first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to 16 entries in a sorted list; further entries go to a sorted overflow map.
public final class SmallSortedMap extends AbstractMap {
    static {
        NONE = 0;
    }

    public static final int NONE;
    /**
     * Created lazily on the first entrySet call and reused afterwards.
     */
    public volatile EntrySetView entrySetView;
    /**
     * When true, ensureMutable rejects every mutating call.
     */
    public boolean immutable;
    public List list;
    public Map overflow;
    /**
     * Descending view of overflow, reassigned together with it in getOverflowSortedMap; in
     * createEmpty both point at the same empty map.
     */
    public Map descendingOverflow;

    public static SmallSortedMap createEmpty() {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.list = Collections.EMPTY_LIST;
        smallSortedMap.descendingOverflow = (smallSortedMap.overflow = Collections.EMPTY_MAP);
        return smallSortedMap;
    }

    /**
     * Works like Arrays.binarySearch: returns the index of a matching key, or -(insertion point +
     * 1). The last key is checked first so appending in ascending order skips the search; with 3
     * entries, size is 2 and a larger key returns -4, i.e. insertion point 3.
     */
    public final int indexOfKey(Comparable comparable) {
        int binarySearch;
        int size = this.list.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((SortedMapEntry) this.list.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (true) {
            if (i > size) {
                binarySearch = -(i + 1);
                break;
            }
            // Midpoint between the remaining bounds; both stay within 0..15, so the sum cannot
            // overflow.
            binarySearch = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((SortedMapEntry) this.list.get(binarySearch)).key);
            if (compareTo2 < 0) {
                size = binarySearch - 1;
            } else if (compareTo2 <= 0) {
                break;
            } else {
                i = binarySearch + 1;
            }
        }
        return binarySearch;
    }

    public final void ensureMutable() {
        if (this.immutable) {
            Exceptions.throwUnsupported();
        }
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.list.get(i);
    }

    public final Set getOverflowEntrySet() {
        return this.overflow.isEmpty()
                ? Collections.EMPTY_SET
                : this.overflow.entrySet();
    }

    /**
     * Replaces the overflow only while it is empty and not yet a TreeMap, so stored entries are
     * never dropped and the shared empty map is never written to.
     */
    public final SortedMap getOverflowSortedMap() {
        ensureMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        ensureMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((SortedMapEntry) this.list.get(indexOfKey)).setValue(obj);
        }
        ensureMutable();
        // Swaps the shared empty list for a writable one with room for 16 entries before the first
        // insert.
        if (this.list.isEmpty() && !(this.list instanceof ArrayList)) {
            this.list = new ArrayList(16);
        }
        // Turns the encoded result into the insertion point, e.g. -17 becomes 16.
        int i = -(indexOfKey + 1);
        // A key that would land past slot 15 goes straight into the overflow, e.g. a key above all
        // 16 list keys gives -17 from indexOfKey and i = 16.
        if (i >= 16) {
            return getOverflowSortedMap().put(comparable, obj);
        }
        // When full, the largest list entry moves to the overflow to keep the list at 16 and the
        // order across both parts.
        if (this.list.size() == 16) {
            SortedMapEntry lastEntry = (SortedMapEntry) this.list.remove(15);
            getOverflowSortedMap().put(lastEntry.key, lastEntry.value);
        }
        this.list.add(i, new SortedMapEntry(this, comparable, obj));
        return null;
    }

    public final Object removeArrayEntry(int i) {
        ensureMutable();
        Object obj = ((SortedMapEntry) this.list.remove(i)).value;
        // Refills the freed slot with the smallest overflow entry, since the TreeMap iterates
        // ascending; the list stays full while the overflow has entries.
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.list.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        // Guards skip clearing collections that are already empty, such as the shared empty ones
        // from createEmpty.
        if (!this.list.isEmpty()) {
            this.list.clear();
        }
        if (this.overflow.isEmpty()) {
            return;
        }
        this.overflow.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Non-Comparable keys throw ClassCastException here, as they do in get and remove.
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, 2);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int size2 = this.list.size();
        // Equal totals split differently between list and overflow cannot be compared slot by
        // slot, so this falls back to comparing entry sets.
        if (size2 != smallSortedMap.list.size()) {
            return ((AbstractSet) entrySet()).equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        // Equal list and total sizes mean both overflows are empty, so they are compared only when
        // entries spill.
        return size2 == size ? true : this.overflow.equals(smallSortedMap.overflow);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        return indexOfKey >= 0 ? ((SortedMapEntry) this.list.get(indexOfKey)).value : this.overflow.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        // Sums the list entry hashes and adds the overflow map's hash only when it holds entries.
        int size = this.list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SortedMapEntry) this.list.get(i2)).hashCode();
        }
        return this.overflow.size() > 0 ? this.overflow.hashCode() + i : i;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return removeArrayEntry(indexOfKey);
        }
        // An empty overflow cannot hold the key, so it is not consulted.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflow.size() + this.list.size();
    }
}
