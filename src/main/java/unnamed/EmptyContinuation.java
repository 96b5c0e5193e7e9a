/*
 * Continuation that reports the empty coroutine context and ignores whatever result resumeWith
 * receives, so resuming it has no effect.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {

    public final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
    
    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
