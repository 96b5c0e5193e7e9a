/*
 * Read-only String-to-byte[] map whose equality and hash go by key and array contents, not array
 * identity. applyUpdates copies the entries, drops a qs8 update's listed keys, encodes each added
 * Long, String or byte[] to bytes, and returns this when the result matches, otherwise a new
 * instance; hashCode caches its order-independent sum.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AttributeMap implements dv0 {
    public static final AttributeMap EMPTY = new AttributeMap(Collections.emptyMap());
    /**
     * 0 means not yet computed, so a map whose hash really is 0 is recomputed on every call.
     */
    public int cachedHash;
    public final Map entries;

    public AttributeMap(Map map) {
        this.entries = Collections.unmodifiableMap(map);
    }

    /**
     * For non-null values, equal sizes plus every key of map matching equal bytes in map2 imply
     * the same key set, because a key missing from map2 yields null and fails Arrays.equals.
     */
    public static boolean mapsEqual(Map map, Map map2) {
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public final AttributeMap applyUpdates(qs8 update) {
        Map current = this.entries;
        // Removals run before additions, so a key that is both removed and added ends up with the
        // added value.
        HashMap merged = new HashMap(current);
        List removedKeys = Collections.unmodifiableList(new ArrayList((ArrayList) update.d));
        for (int i = 0; i < removedKeys.size(); i++) {
            merged.remove(removedKeys.get(i));
        }
        HashMap additions = new HashMap((HashMap) update.c);
        for (Map.Entry entry : (Set<Map.Entry>) additions.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                // Added arrays are copied, so later changes to the caller's arrays don't reach the
                // new map.
                entry.setValue(Arrays.copyOf(bytes, bytes.length));
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) Collections.unmodifiableMap(additions).entrySet()) {
            String key = (String) entry2.getKey();
            Object value2 = entry2.getValue();
            // A Long becomes its 8 big-endian bytes, e.g. 1L gives seven zero bytes then 1; a
            // String is encoded with ah0.c; any other type ends in
            // TypedDispatcher.throwIllegalArgument.
            byte[] bytes = value2 instanceof Long ? ByteBuffer.allocate(8).putLong(((Long) value2).longValue()).array() : value2 instanceof String ? ((String) value2).getBytes(ah0.c) : value2 instanceof byte[] ? (byte[]) value2 : null;
            if (bytes == null) {
                TypedDispatcher.throwIllegalArgument();
                return null;
            }
            merged.put(key, bytes);
        }
        // Returning this when contents match lets callers detect a no-op update by reference.
        return mapsEqual(current, merged) ? this : new AttributeMap(merged);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj != null && AttributeMap.class == obj.getClass()) && mapsEqual(this.entries, ((AttributeMap) obj).entries));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash != 0) {
            return hash;
        }
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            i += Arrays.hashCode((byte[]) entry.getValue()) ^ ((String) entry.getKey()).hashCode();
        }
        this.cachedHash = i;
        return i;
    }
}
