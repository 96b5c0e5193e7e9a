/*
 * A lifecycle listener whose only effect is on destroy: it removes the stored lifecycle from the
 * params' listener collection. Start and stop do nothing.
 */
package unnamed;

public final class ListenerUnregister implements LifecycleListener {
    public final RequestParams params;
    public final Lifecycle lifecycle;

    public ListenerUnregister(RequestParams params, Lifecycle lifecycle) {
        this.params = params;
        this.lifecycle = lifecycle;
    }

    @Override // unnamed.LifecycleListener
    public final void onDestroy() {
        this.params.listeners.remove(this.lifecycle);
    }

    @Override // unnamed.LifecycleListener
    public final void onStart() {
    }

    @Override // unnamed.LifecycleListener
    public final void onStop() {
    }
}
