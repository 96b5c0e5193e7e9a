/*
 * Produces one of two values from a delegate supplier, chosen by mode. Mode 0 takes a FlagsHolder
 * from the delegate and returns its current value. Any other mode takes a TaskExecutor from the
 * delegate, schedules an IdleTask wrapped in a TaskFuture, and returns the future and the schedule
 * handle together.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzqm;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ModeSupplier implements ValueSupplier {

    public final ValueSupplier delegate;
    public final int mode;

    public ModeSupplier(ValueSupplier supplier, int i) {
        this.mode = i;
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        ValueSupplier supplier = this.delegate;
        // Only 0 is special; every other mode, including negatives, goes to the scheduling branch.
        switch (i) {
            case 0:
                Object defaultFlags = zzlk.j;
                return (zzqm) ((FlagsHolder) supplier.get()).current();
            default:
                TaskExecutor taskExecutor = (TaskExecutor) supplier.get();
                IdleTask task = IdleTask.INSTANCE;
                TaskFuture taskFuture = new TaskFuture(task);
                // The delay is 10000 milliseconds, ten seconds, and each get call schedules a
                // fresh task.
                ScheduledFuture scheduleFuture = taskExecutor.scheduler.schedule(taskFuture, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTask(taskFuture, scheduleFuture);
        }
    }
}
