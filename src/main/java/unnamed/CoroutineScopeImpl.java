/*
 * Holds a scope object and a coroutine context, and exposes the context through
 * getCoroutineContext. The getClass() call makes a null context fail with NullPointerException at
 * construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements jx0 {
    public final n70 scope;
    public final CoroutineContext context;

    public CoroutineScopeImpl(n70 coroutineScope, CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.scope = coroutineScope;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
