/*
 * lazy wraps an initializer in a LazyValue, which runs it on the first getValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Creates values on first use. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
