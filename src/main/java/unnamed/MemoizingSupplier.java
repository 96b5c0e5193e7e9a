/*
 * Wraps a supplier so that its zza_5 result is computed at most once and then served from value,
 * with delegate cleared once it has run. The volatile delegate gives a lock-free path after the
 * first call. Only callers that still see a non-null delegate take the lock, and the second check
 * inside the lock stops two threads from both invoking it. toString describes the delegate while
 * it is pending and the stored value afterwards.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.gms.internal.playcore_hsdp.zzk;

public final class MemoizingSupplier implements zzg {
    public final zzk lock = new zzk();
    public volatile zzg delegate;
    /**
     * Written under the lock before delegate is cleared, so the volatile write of null publishes
     * it to any reader that later sees null.
     */
    public Object value;

    public MemoizingSupplier(zzg delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        if (delegate == null) {
            delegate = unnamed.JsonFormatter.concat("<supplier that returned ", String.valueOf(value), ">");
        }
        return unnamed.JsonFormatter.concat("Suppliers.memoize(", delegate.toString(), ")");
    }

    @Override
    public final Object zza_5() {
        zzg delegate = this.delegate;
        if (delegate != null) {
            zzk monitor = this.lock;
            synchronized (monitor) {
                if (this.delegate != null) {
                    Object result = this.delegate.zza_5();
                    this.value = result;
                    // Clearing delegate releases the wrapped supplier and sends every later call
                    // straight to value without locking.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }
}
