/*
 * A read-only key set view of an IndexedMap. Iteration and array copying go through a separate
 * KeyList, while membership and size come from the map itself.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaq;
import com.google.android.gms.internal.firebase_auth_api.zzaz;
import com.google.android.gms.internal.firebase_auth_api.zzba;

import java.util.Iterator;

public final class ImmutableMapKeySet extends zzaq {
    public final transient KeyList backingList;
    public final transient IndexedMap map;

    public ImmutableMapKeySet(IndexedMap map, KeyList list) {
        this.map = map;
        this.backingList = list;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a map lookup, so a key counts as present only when get returns non-null.
        return this.map.get(obj) != null;
    }

    @Override
    public final int d(Object[] objArr) {
        return this.backingList.d(objArr);
    }

    @Override
    public final Iterator iterator() {
        return k();
    }

    @Override
    public final zzba k() {
        // The list iterator is cast to zzaz, so the key list must return that type.
        return (zzaz) this.backingList.listIterator();
    }

    @Override
    public final int size() {
        // Size comes from the map's entryCount, not from the list, so the map and the list must
        // hold the same keys.
        return this.map.entryCount;
    }
}
