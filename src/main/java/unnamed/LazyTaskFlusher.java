/*
 * Looks up each given key in the shared registry zzpg.h. For a found entry whose value has d set,
 * it drops the store a when that store is done, its state status is 3, or g.b() returns true, and
 * increments f.a for each drop.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqc;

import java.util.Iterator;

public final class LazyTaskFlusher implements zzqc {
    public static final LazyTaskFlusher INSTANCE = new LazyTaskFlusher();

    @Override // com.google.android.gms.internal.measurement.zzqc
    public final boolean a(zzaef delegate) {
        zzpe registry = zzpg.h;
        // Null or empty input returns false without touching the registry.
        if (delegate != null && !delegate.isEmpty()) {
            Iterator iterator = delegate.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                WrappedResult result = (WrappedResult) registry.a.get(key);
                if (result != null) {
                    zzpg value = result.value;
                    boolean inactive = true;

                    if (value.d) {

                        PreferencesStore store = value.a;
                        if (store != null && (store.done || ((StateHolder) store.state).status == 3
                                || value.g.b())) {
                            // Check again under the lock before dropping the store.
                            synchronized (value) {
                                // The condition is tested again on a fresh read of a under the
                                // lock on value, so the store set to null is the one that passed
                                // the test.
                                PreferencesStore current = value.a;
                                if (current != null && (current.done
                                        || ((StateHolder) current.state).status == 3
                                        || value.g.b())) {
                                    value.a = null;
                                    value.f.a.incrementAndGet();
                                }
                            }
                        }
                        inactive = false;
                    }
                    // Example: keys [k1, k2] with k1 unregistered and k2 registered with d false
                    // gives true; unknown keys add nothing.
                    changed |= inactive;
                }
            }
            return changed;
        }
        return false;
    }
}
