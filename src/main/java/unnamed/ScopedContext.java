/*
 * Bundles a coroutine scope with a context built from the given one plus SchedulerHolder's
 * dispatcher, which wins over any element with the same key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedContext {

    public final CoroutineScope coroutineScope;

    public final CoroutineContext dispatchContext;

    public ScopedContext(CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        this.coroutineScope = coroutineScope;
        CoroutineDispatcher coroutineDispatcher = Dispatchers.dispatcher;
        this.dispatchContext = coroutineContext.plus(SchedulerHolder.INSTANCE.dispatcher);
    }
}
