/*
 * A single daemon thread runs every submitted task in submission order, so a promo load queued by
 * an attached carousel never overlaps another task on it. Both fields refer to the same executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Trumpet SDK's background executor: one thread for its disk and network work, so promo
 * loads and badge checks run in order.
 */
public final class TrumpetExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "trumpet");
        thread.setDaemon(true);
        return thread;
    });

    /** The same executor, under the name Kotlin callers use. */
    public static final Executor executor = EXECUTOR;

    private TrumpetExecutors() {
    }
}
