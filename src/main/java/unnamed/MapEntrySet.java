/*
 * Exposes the entries of an ArrayBackedMap as a read-only set view, backed by an array and a fixed
 * size. Iteration and array copying go through the list view returned by e(). o() builds that list
 * over this set.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzbx;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends zzbx {
    public final transient Object[] entries;
    public final transient ArrayBackedMap map;
    /**
     * The size reported by size(); it is fixed at construction.
     */
    public final transient int size;

    public MapEntrySet(ArrayBackedMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int a(Object[] array) {
        return e().a(array);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Membership is checked through the map, not the array. An entry matches when its
            // value is non-null and equals the map's value for its key, so null-valued entries are
            // never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0 of the list view.
        return e().listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator k_3() {
        return e().listIterator(0);
    }

    @Override
    public final zzbt o() {
        return new EntrySetAsList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
