/*
 * Transform whose kind decides what apply does with its target and input. Kind 0 may call b() on a
 * zzpg client and returns an empty result. Kind 1 submits a callable to an executor and returns
 * its task. Kind 2 wraps a stored ConfigStore as a future, and any other kind returns zzc() of the
 * target.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqt;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zztj;

public final class SwitchingFunction implements FutureTransform {
    public final int kind;
    public final Object target;

    public SwitchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ConfigStore apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                zzpg client = (zzpg) target;
                int registrationIdHash = ((zzmk) obj).b;
                // Matches 29501 or any value from 29537 to 29544; client.b() runs only on a match
                // and only while client.g.b() is false.
                if ((registrationIdHash == 29501 || registrationIdHash == 29537 || registrationIdHash == 29538 || registrationIdHash == 29539 || registrationIdHash == 29540 || registrationIdHash == 29541 || registrationIdHash == 29542 || registrationIdHash == 29543 || registrationIdHash == 29544) && !client.g.b()) {
                    client.b();
                }
                // Kind 0 returns the shared EmptyResult.instance whether or not b() ran.
                return EmptyResult.instance;
            case 1:
                zzqt source = (zzqt) target;
                zzqv request = (zzqv) obj;
                DispatchCallable callable = new DispatchCallable(19, source, request);
                TaskExecutor executor = source.a.a();
                // The task wraps the callable, is handed to the executor from source.a.a(), and is
                // returned so the caller can wait on that work.
                ListenableTask task = new ListenableTask(callable);
                executor.execute(task);
                return task;
            case 2:
                // Casts the value from e.get() to ConfigStore before wrapping it.
                return FutureHelper.wrapFuture((ConfigStore) ((zzrf) target).e.get());
            default:
                return ((zztj) target).zzc();
        }
    }
}
