/*
 * Two shared executors: background reuses TrumpetExecutors.EXECUTOR, and mainThread posts each
 * command to a Handler on the main looper, so the command runs later on the main thread and never
 * inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The Trumpet SDK's executors: its background thread and the main thread. */
public final class AppExecutors {
    public static final Executor background = TrumpetExecutors.EXECUTOR;

    public static final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private AppExecutors() {
    }
}
