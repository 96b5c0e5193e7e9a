/*
 * Enumerates three cache policy constants; the constructor does nothing.
 */
package unnamed;

public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION;

    CachePolicy() {

    }
}
