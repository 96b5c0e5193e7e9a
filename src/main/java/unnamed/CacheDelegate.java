/*
 * Implements CacheApi by forwarding key lookups and creation to a CacheStore, and validity checks
 * to MainHandlerHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheDelegate implements CacheApi {
    public final CacheKey cache;
    public final CacheStore store;

    public CacheDelegate(CacheStore store, CacheKey cache) {
        this.cache = cache;
        this.store = store;
    }

    @Override
    public final CacheEntry getOrCreate(String str, Function0 function0) {
        // str.getClass() throws NullPointerException on a null key before the store is reached;
        // get does the same below.
        str.getClass();
        return this.store.getOrCreate(str, function0);
    }

    @Override
    public final boolean isValid(Object obj) {
        return MainHandlerHolder.isValid(obj);
    }

    @Override
    public final Object get(String str) {
        str.getClass();
        return this.store.get(str);
    }
}
