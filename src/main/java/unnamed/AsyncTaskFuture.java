/*
 * Wraps an AsyncCallable in a FutureTask and, once the callable finishes, passes its outcome to
 * the owning AsyncTask. The result is posted only while the task's shared cancelled flag is clear,
 * and failures are logged instead of being posted.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final AsyncTask task;

    public AsyncTaskFuture(AsyncTask task, AsyncCallable callable) {
        super(callable);
        this.task = task;
    }

    /**
     * FutureTask calls done() only after completion, so get() here returns at once and the
     * exception it throws shows how the callable ended.
     */
    @Override
    public final void done() {
        final AtomicBoolean cancelled = this.task.cancelled;
        try {
            final Object result = get();
            if (!cancelled.get())  task.postResult(result);
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            Logger2.logError("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled future still posts null when the task's own flag is clear, so the task
            // is always told that it finished.
            if (!cancelled.get()) task.postResult(null);
        } catch (Throwable t) {
            Logger2.logError("An error occurred while executing doInBackground()", t);
        }
    }
}
