/*
 * Packs one of five deferred actions into a single Runnable. Each constructor fixes a kind code
 * and stores two operands in the shared payload and target fields, plus a delay. run switches on
 * that code, casts the operands back and performs the matching action. The delay serves each kind
 * differently: as a time value, as a timestamp or as a rescheduling interval. Kind 4 repeats
 * without end, because after each pass it schedules this same task again through the executor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzddi;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.measurement.zzqi;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;
import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final long delay;

    /**
     * Kind 0 puts the owner in payload and the message in target, the reverse of the other
     * constructors, so run casts payload to the owner.
     */
    public DeferredTask(zzaex owner, Object message, long delay) {
        this.kind = 0;
        this.payload = owner;
        this.target = message;
        this.delay = delay;
    }

    /**
     * Kind 1 keeps the label in payload; run later hands it, with the time, to the owner's timing
     * tracker.
     */
    public DeferredTask(zzats owner, String label, long time) {
        this.kind = 1;
        this.payload = label;
        this.delay = time;
        this.target = owner;
    }

    public DeferredTask(zzfvd owner, long time, zzdx request) {
        this.kind = 2;
        this.delay = time;
        this.payload = request;
        this.target = owner;
    }

    /**
     * Kind 4 does not store source; it keeps only the action, the executor and the interval, which
     * run reads as minutes.
     */
    public DeferredTask(zzqi source, PeriodicAction action, TaskExecutor taskExecutor, long delay) {
        this.kind = 4;
        this.payload = action;
        this.target = taskExecutor;
        this.delay = delay;
    }

    /**
     * Kind 3 null-checks the service here, so a null service fails at construction rather than
     * when run executes.
     */
    public DeferredTask(zzmb service, zzlu info, long delay) {
        this.kind = 3;
        this.payload = info;
        this.delay = delay;
        Objects.requireNonNull(service);
        this.target = service;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String str = null;
        long delay = this.delay;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                zzaex owner = (zzaex) this.payload;
                String staticValue = zzfm.a;
                owner.b.a(target, delay);
                return;
            case 1:
                zzats timedOwner = (zzats) this.target;
                TimingTracker tracker = timedOwner.b;
                // The mark is recorded before report is called with the owner's string form, so it
                // is in place when reporting happens.
                tracker.mark(delay, (String) this.payload);
                tracker.report(timedOwner.toString());
                return;
            case 2:
                zzfvd source = (zzfvd) this.target;
                // Nothing is logged when q is null. The request's e field is attached only for a
                // zzddi request; otherwise null is passed in that slot.
                if (source.q != null) {
                    zzdx request = (zzdx) this.payload;
                    if ((request instanceof zzddi)) {
                        str = ((zzddi) request).e;
                    }
                    source.q.g("paa", "pano_ts", this.delay, source.s(), source.t(), str, source.s, source.g());
                    return;
                }
                return;
            case 3:
                zzmb service = (zzmb) this.target;
                // str is never assigned on this path, so MeasurementTask always receives a null
                // string here.
                service.U((zzlu) this.payload, false, delay);
                service.f = null;
                zzic measurement = (zzic) service.b;
                zznl n = measurement.n();
                n.L();
                n.M();
                n.Z(new MeasurementTask(n, str));
                return;
            default:
                ((PeriodicAction) this.payload).run();
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                TaskFuture taskFuture = new TaskFuture(Executors.callable(this, null));
                ScheduledFuture scheduled = taskExecutor.scheduler.schedule(taskFuture, delay, TimeUnit.MINUTES);
                ListenableScheduledTask scheduledTask = new ListenableScheduledTask(taskFuture, scheduled);
                FutureCallbackRunnable callback = new FutureCallbackRunnable(0, scheduledTask);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                scheduledTask.addListener(callback, executor);
                return;
        }
    }
}
