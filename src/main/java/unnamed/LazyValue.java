/*
 * Runs its initializer once, on the first getValue, and returns the stored result after that.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A value created by its initializer on the first getValue, then kept. */
public final class LazyValue {
    private Function0<?> initializer;
    private Object value;

    LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // Clearing the initializer marks the work done, so even a null result is kept.
        // synchronized stops two threads from both running it.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
