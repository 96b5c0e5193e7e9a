/*
 * Pairs a cache key with an image result plus a list of extra keys, checking each through
 * FutureHelper.requireNonNull with the same message.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResourceHolder
{
    public final CacheKey key;
    public final List extraKeys;
    public final ImageResult result;
    
    public ResourceHolder(final CacheKey key, final ImageResult result) {
        // This constructor always uses the shared immutable empty list, so extraKeys is never
        // null.
        final List empty = Collections.EMPTY_LIST;
        FutureHelper.requireNonNull(key, "Argument must not be null");
        this.key = key;
        FutureHelper.requireNonNull(empty, "Argument must not be null");
        this.extraKeys = empty;
        FutureHelper.requireNonNull(result, "Argument must not be null");
        this.result = result;
    }
}
