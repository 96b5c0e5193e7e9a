/*
 * Runs one of three jobs against an owner object, chosen by the action code. Action 1 registers a
 * flusher listener on the owner's flag store and starts an asynchronous load; the load starts only
 * if none has been stored yet, and its completion triggers a registration task. Any other nonzero
 * action builds a request from stored preferences and flags and sends it through a client. That
 * result is wrapped so failures of one exception type go to a fallback function. Action 0 calls
 * the owner's b().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzadp;
import com.google.android.gms.internal.measurement.zzky;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzmd;
import com.google.android.gms.internal.measurement.zzme;
import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqe;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqn;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, or any other value.
     */
    public final int action;
    public final zzpg owner;

    public BackgroundTask(zzpg zzpgOwner, int i) {
        this.action = i;
        this.owner = zzpgOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                zzqe flagStore = this.owner.b.i;
                boolean forced = this.owner.d;
                LazyTaskFlusher lazyTaskFlusher = LazyTaskFlusher.INSTANCE;
                zzqm flagSource = (zzqm) flagStore.c.get();
                // Work goes on only when a flag source is present or the owner forces it;
                // otherwise run returns after reading the skip marker.
                if (flagSource != null || forced) {
                    // Bit 64 of e records that the flusher was added. The check is repeated inside
                    // the lock so concurrent runs add it only once.
                    if ((flagStore.e & 64) == 0) {
                        CopyOnWriteArrayList listeners = flagStore.f;
                        synchronized (listeners) {
                            if ((flagStore.e & 64) == 0) {
                                listeners.add(lazyTaskFlusher);
                                flagStore.e |= 64;
                            }
                        }
                    }
                    // h holds the single load future. It is double-checked under g, so only the
                    // first caller starts the load and later calls return without work.
                    if (flagStore.h == null) {
                        synchronized (flagStore.g) {
                            if (flagStore.h == null) {
                                if (flagSource == null) {
                                    // In the forced case with no source, the default source is
                                    // used.
                                    flagSource = DefaultFlagSource.INSTANCE;
                                }
                                Context context = flagStore.a;
                                // When zzky.b(context) holds, the load goes through the client's
                                // a(). Otherwise an empty callable is run via zzky.a on the
                                // store's executor, and its result is transformed with the source
                                // on that same executor.
                                ObservableFuture future = zzky.b(context) ? ((zzmj) flagStore.d.get()).a(new FlagStoreLoader(flagStore, flagSource)) : FutureChains.transform(zzky.a(context, Executors.callable(PlaceholderTasks.EMPTY_TASK, null), (Executor) flagStore.b.get()), new FlagStoreTransform(flagStore, flagSource), (Executor) flagStore.b.get());
                                flagStore.h = future;
                                // The registration task runs on the store's executor once the
                                // future completes.
                                future.addListener(new FlagRegistrationTask(1, future), (Executor) flagStore.b.get());
                            }
                        }
                        return;
                    }
                    return;
                }
                SkipMarker skipped = SkipMarker.INSTANCE;
                return;
            }
            // Reached for every action other than 0 and 1.
            PreferencesStore store = this.owner.a();
            String str = (String) store.name;
            zzlk component = this.owner.b;
            ValueSupplier clientSupplier = component.d;
            zzqn flags = component.g.b();
            boolean includeInstanceId = flags.i;
            ObservableFuture future;
            if (flags.j) {
                // With flag j on, the request needs a non-empty name or the instance id; with
                // neither, nothing is sent.
                if ((str == null || str.isEmpty()) && !includeInstanceId) {
                    SkipMarker skipped = SkipMarker.INSTANCE;
                    return;
                }
                zzadp request = zzme.z();
                // store.config is an IntPair whose two ints fill the version message. Each write
                // to a builder's message c is preceded by k() on that builder.
                IntPair version = (IntPair) store.config;
                int first = version.first;
                zzadp versionBuilder = zzmd.y();
                versionBuilder.k();
                ((zzmd) versionBuilder.c).z(first);
                int second = version.second;
                versionBuilder.k();
                ((zzmd) versionBuilder.c).A(second);
                zzmd versionMessage = (zzmd) versionBuilder.m();
                request.k();
                ((zzme) request.c).B(versionMessage);
                // The name is set only when non-empty, so a request may carry just the version and
                // the instance id.
                if (str != null && !str.isEmpty()) {
                    request.k();
                    ((zzme) request.c).A(str);
                }
                if (includeInstanceId) {
                    String appInstanceId = this.owner.c;
                    request.k();
                    ((zzme) request.c).C(appInstanceId);
                }
                future = ((zzmj) clientSupplier.get()).b((zzme) request.m());
            } else if (str != null && !str.isEmpty()) {
                future = ((zzmj) clientSupplier.get()).zzb(str);
            } else {
                SkipMarker skipped = SkipMarker.INSTANCE;
                return;
            }
            // Failures of type zzmk from the future are handed to SwitchingFunction with action 0
            // on the owner. The wrapping future listens on the component's executor.
            SwitchingFunction fallback = new SwitchingFunction(this.owner, 0);
            TaskExecutor executor = component.a();
            int stateCount = ListenableFutureBase.stateCount;
            ExceptionFallbackFuture catching = new ExceptionFallbackFuture(future, zzmk.class, fallback);
            future.addListener(catching, ExecutorUtils.wrapExecutor(executor, catching));
            return;
        }
        // Action 0.
        this.owner.b();
    }
}
