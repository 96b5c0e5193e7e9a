/*
 * A thread pool that can be used in try-with-resources: closing it shuts the pool down and blocks
 * until queued and running tasks end.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AutoClosingExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        boolean isTerminated;
        // An already-terminated pool returns at once. Otherwise shutdown refuses new tasks and the
        // loop waits for the tasks that remain.
        if ((ExecutorService) this != ForkJoinPool.commonPool() && !(isTerminated = isTerminated())) {
            shutdown();
            boolean interrupted = false;
            while (!isTerminated) {
                try {
                    // Waits in day-long slices until termination is confirmed.
                    isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        // The first interrupt escalates to shutdownNow, which interrupts running
                        // tasks. Later interrupts are absorbed while the wait goes on.
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt flag that the caught exception cleared, so the caller
                // still sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public AutoClosingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
