/*
 * Holds a task with its delay, period and unit, and submits it to the executor's service when
 * schedule is given a handle. The task is wrapped together with the executor and handle. A mode of
 * 0 selects fixed-rate timing, and any other mode selects fixed-delay timing.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Schedulable {
    public final int mode;
    public final ScheduledExecutor executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(ScheduledExecutor scheduledExecutor, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.executor = scheduledExecutor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(Handle handle) {
        int i = this.mode;
        Runnable runnable = this.task;
        ScheduledExecutor scheduledExecutor = this.executor;
        switch (i) {
            case 0:
                // Fixed rate counts from each start. With delay 5, period 10 and unit seconds,
                // runs begin near 5, 15 and 25 seconds however long each takes. The wrapper gets
                // tag 0.
                return scheduledExecutor.service.scheduleAtFixedRate(new ScheduledRunnable(scheduledExecutor, runnable, handle, 0), this.initialDelay, this.period, this.unit);
            default:
                // Fixed delay waits the full period after each run ends, so long runs push later
                // ones back. The wrapper gets tag 2.
                return scheduledExecutor.service.scheduleWithFixedDelay(new ScheduledRunnable(scheduledExecutor, runnable, handle, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
