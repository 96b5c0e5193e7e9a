/*
 * call() runs one of two queries on the store reached through the service's b field and returns
 * that query's result. taskId 0 and 1 both call J0, and 2 or any other value calls N0. Each call
 * passes the three strings in field order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {
    public final int taskId;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final zzjd service;

    @Override
    public final Object call() {
        return switch (this.taskId) {
            case 0 -> {
                zzpg scion = this.service.b;
                // Every branch calls W() on the owning object and then U() on the store before
                // running its query, and keeps that order.
                scion.W();
                yt7 store = scion.d;
                zzpg.U(store);
                yield store.J0(this.firstArg, this.secondArg, this.thirdArg);
            }
            case 1 -> {
                zzpg scion = this.service.b;
                scion.W();
                yt7 store = scion.d;
                zzpg.U(store);
                yield store.J0(this.firstArg, this.secondArg, this.thirdArg);
            }
            case 2 -> {
                zzpg scion = this.service.b;
                scion.W();
                yt7 store = scion.d;
                zzpg.U(store);
                yield store.N0(this.firstArg, this.secondArg, this.thirdArg);
            }
            default -> {
                zzpg scion = this.service.b;
                scion.W();
                yt7 store = scion.d;
                zzpg.U(store);
                yield store.N0(this.firstArg, this.secondArg, this.thirdArg);
            }
        };
    }

    /**
     * The constructor takes taskId last, after the three strings, so callers pass the selector in
     * that position.
     */
    public DatabaseQueryTask(zzjd service, String firstArg, String secondArg, String thirdArg, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.service = service;
    }
}
