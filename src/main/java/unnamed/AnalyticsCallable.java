/*
 * Runs one of two measurement requests on the given FirebaseAnalytics object, chosen by kind, and
 * returns its result to whoever runs the Callable. Each call builds a MeasurementRunnable from the
 * object returned by zza, a fresh zzcm and a request code (5 for kind 0, 6 otherwise), passes it
 * to c, then reads the answer from that same zzcm with the argument 120000.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcm;
import com.google.android.gms.internal.measurement.zzez;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final FirebaseAnalytics analytics;
    public final int kind;

    public AnalyticsCallable(FirebaseAnalytics analytics, int kind) {
        this.kind = kind;
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        FirebaseAnalytics  analytics = this.analytics;
        switch (kind) {
            case 0:
                zzez measurement = analytics.zza();
                // Calling getClass() makes a null result from zza throw NullPointerException here,
                // before anything is queued.
                measurement.getClass();
                zzcm waiter = new zzcm();
                measurement.c(new MeasurementRunnable(measurement, waiter, 5, false));
                return waiter.r1(120000L);
            default:
                zzez measurementb = analytics.zza();
                measurementb.getClass();
                zzcm waiterb = new zzcm();
                measurementb.c(new MeasurementRunnable(measurementb, waiterb, 6, false));
                // Every kind other than 0 lands here; the reply is passed through C1 with
                // Long.class and cast to Long.
                return (Long) zzcm.C1(Long.class, waiterb.z1(120000L));
        }
    }
}
