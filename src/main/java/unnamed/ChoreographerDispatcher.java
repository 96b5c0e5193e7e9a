/*
 * A coroutine dispatcher that queues tasks under one lock and runs them in batches on Android's
 * main looper side. dispatch appends a task and, only when no drain is pending, posts the frame
 * runnable to the handler and to the choreographer. drainQueue empties the queue and clears that
 * pending flag. The queue, the callback lists and the two flags are shared state, and the queue
 * and flags are read and written under lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

public final class ChoreographerDispatcher extends CoroutineDispatcher2 {
    public static final LazyValue main = Lazies.lazyOf(Initializers.mainDispatcher);
    public static final DispatcherThreadLocal currentFrameDispatcher = new DispatcherThreadLocal(0);

    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final TaskQueue queue;
    public boolean dispatchScheduled;
    public boolean frameScheduled;
    public final FrameRunnable frameRunnable;
    public final FrameCallback frameCallback;
    public ArrayList callbacks;
    public ArrayList spareCallbacks;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskQueue();
        this.callbacks = new ArrayList();
        this.spareCallbacks = new ArrayList();
        this.frameRunnable = new FrameRunnable(this);
        this.frameCallback = new FrameCallback(choreographer);
    }

    /**
     * Each task is taken under the lock but run outside it, so other threads can keep enqueuing
     * while a task runs. The pending flag is cleared only in the same locked block that finds the
     * queue empty. If a task arrives after the inner loop stops, the outer loop runs again
     * instead. A flag cleared separately could let a concurrent dispatch see it still set, skip
     * posting, and leave its task stranded.
     */
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                TaskQueue taskQueue = this.queue;
                runnable = (Runnable) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    TaskQueue taskQueue = this.queue;
                    runnable = (Runnable) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
                }
            }
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.dispatchScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The getClass calls throw NullPointerException on a null context or runnable before
        // anything is queued.
        coroutineContext.getClass();
        runnable.getClass();
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Only the first task after a drain posts anything; later tasks wait in the queue for
            // that pending drain. Example: three dispatches before the drain starts cause one
            // handler post, not three. The choreographer post is further limited by
            // frameScheduled.
            if (!this.dispatchScheduled) {
                this.dispatchScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }
}
