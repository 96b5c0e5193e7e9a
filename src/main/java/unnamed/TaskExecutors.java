/*
 * Two daemon threads named io run submitted work, and a third task waits in the queue. Because
 * they are daemon threads, they do not hold the JVM open.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's executor for disk and network work that must stay off the main thread. */
public final class TaskExecutors {
    public static final Executor io = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "io");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
