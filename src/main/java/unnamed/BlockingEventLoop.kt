package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingEventLoop(
    context: CoroutineContext,
    val thread: Thread,
    val resumer: ThreadLoop
) : CoroutineBase(context, true) {
    // Wakes the blocked thread when completion happens on another thread.
    override fun afterCompletion(value: Any?) {
        // On the blocked thread itself it is already running, so unparking is only needed from
        // another thread.
        val current = Thread.currentThread()
        val f = thread
        if (current != f) {
            LockSupport.unpark(f)
        }

    }
}
