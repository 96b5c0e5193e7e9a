/*
 * Batches exceptions over a 100 ms window timed with SystemClock.elapsedRealtime. The first error
 * is held and starts the window. The first call made at or after the window's end throws the held
 * error, with the current error attached as suppressed. Both mode values run the same steps.
 */
package unnamed;

import android.os.SystemClock;

public final class DeadlineErrorCollector {
    public long deadlineMillis;
    public Exception pendingError;
    public final int mode;

    public DeadlineErrorCollector(int i) {
        this.mode = i;
    }

    public final void recordError(Exception exc) {
        switch (this.mode) {
            case 0:
                long now = SystemClock.elapsedRealtime();
                Exception prior = this.pendingError;
                Throwable target = prior == null ? exc : prior;
                if (prior == null) {
                    this.pendingError = exc;
                    this.deadlineMillis = now + 100;
                }
                // Example: an error at 1000 ms is held, with deadline 1100, and nothing is thrown.
                // An error at 1050 returns without being kept. An error at 1120 is attached to the
                // first one, which is then thrown.
                if (now >= this.deadlineMillis) {
                    if (target != exc) {
                        target.addSuppressed(exc);
                    }
                    Exception final_exc = this.pendingError;
                    // Clearing before the throw lets the next error start a fresh window.
                    this.pendingError = null;
                    throw sneakyThrow(final_exc);
                }
                break;
            default:
                long now2 = SystemClock.elapsedRealtime();
                Exception prior2 = this.pendingError;
                Throwable target2 = prior2 == null ? exc : prior2;
                if (prior2 == null) {
                    this.pendingError = exc;
                    this.deadlineMillis = now2 + 100;
                }
                if (now2 >= this.deadlineMillis) {
                    if (target2 != exc) {
                        target2.addSuppressed(exc);
                    }
                    Exception final_exc2 = this.pendingError;
                    this.pendingError = null;
                    throw sneakyThrow(final_exc2);
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
