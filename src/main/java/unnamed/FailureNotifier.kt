/*
 * Reacts to a failure by cancelling the wrapped pending continuation with a cause it derives from
 * the current job. When the continuation is reusable, the state slot of its dispatched delegate is
 * first updated with lock-free compare-and-swap loops. Only a continuation that is not reusable is
 * detached after cancel.
 */
package unnamed

import sun.misc.Unsafe

class FailureNotifier(@JvmField val future: PendingContinuation) : ChannelBase() {

    override fun isCancellable(): Boolean = true

    override fun completeWithError(e: Throwable) {
        val rt = job()
        val future = this.future
        val t = future.cancellationCause(rt)
        if (future.isReusable()) {
            val dispatched = future.delegate as DispatchedCall
            val offset = DispatchedCall.stateOffset
            // Hand the cause to a reusable dispatched call, or release it when it holds a value.
            retry@ while (true) {
                val state = UnsafeAccess.unsafe.getObjectVolatile(dispatched, offset)
                val marker = ContinuationMarkers.reusable
                if (state == marker) {
                    var unsafe: Unsafe
                    do {
                        unsafe = UnsafeAccess.unsafe
                        // Installing t in place of the marker hands the cause over and returns
                        // before cancel. The inner loop retries only while the slot still holds
                        // the marker. After that, the outer loop reads the slot again.
                        if (unsafe.compareAndSwapObject(dispatched, DispatchedCall.stateOffset, marker, t)) {
                            return
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) === marker)
                    continue@retry
                }
                if (state is Throwable) {
                    return
                }
                var unsafe: Unsafe
                do {
                    unsafe = UnsafeAccess.unsafe
                    // Any other state that is not a Throwable is swapped to null, and the loop
                    // breaks out so that cancel runs.
                    if (unsafe.compareAndSwapObject(dispatched, DispatchedCall.stateOffset, state, null)) {
                        break@retry
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) === state)
            }
        }

        future.cancel(t)
        if (!future.isReusable()) {
            future.detach()
        }
    }
}
