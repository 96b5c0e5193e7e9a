/*
 * Singleton coroutine dispatcher that hands each runnable to ya1.f.e.d. It passes true as the last
 * flag only when dispatching a yield.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher2 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final CoroutineDispatcher2 limitedParallelism(int i) {
        DispatchChecks.checkParallelism(i);
        // After DispatchChecks validates i, a limit at or above IoLimits.maxParallelism returns
        // this dispatcher itself; a smaller limit gets the base class result.
        return i >= IoLimits.maxParallelism ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        ya1.f.e.d(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        ya1.f.e.d(runnable, true, true);
    }
}
