/*
 * A Service that reports its own callbacks to a LifecycleRegistry so observers see create, start
 * and destroy events. Both onBind and onStart emit ON_START. onDestroy emits ON_STOP before
 * ON_DESTROY, so observers see a stop before destruction.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistryImpl) registry.lifecycle;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent throws NullPointerException. Returning null means binding provides no
        // IBinder.
        if (intent == null) throw null;
        registry.handleLifecycleEvent(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        registry.handleLifecycleEvent(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }
}
