/*
 * Ties a job to a lifecycle. The observer registers itself on construction, starts a job from
 * jobFactory on ON_START and cancels it on ON_STOP. On ON_DESTROY it unregisters itself from both
 * the lifecycle and the cancellable registry. cancel can also be called directly and does the same
 * teardown.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleObserver, Cancellable2 {
    public final OnBackPressedDispatcher jobFactory;
    public final Lifecycle lifecycle;
    public final CancellableRegistry cancellables;
    public RunningJob job;

    public LifecycleJobObserver(OnBackPressedDispatcher jobFactory, Lifecycle lifecycle, CancellableRegistry cancellables) {
        // A null registry fails at once, before the observer is registered.
        if (cancellables == null) throw null;

        this.jobFactory = jobFactory;
        this.lifecycle = lifecycle;
        this.cancellables = cancellables;
        lifecycle.addObserver(this);
    }

    @Override
    public final void cancel() {
        lifecycle.removeObserver(this);
        cancellables.removeCancellable(this);
        if (job != null) {
            job.cancel();
        }
        job = null;  // Cleared even if job is null
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // Each ON_START replaces job with a new one from the factory.
            job = jobFactory.addCancellableCallback(cancellables);
            return;
        } else if (event != LifecycleEvent.ON_STOP) {
            if (event == LifecycleEvent.ON_DESTROY) {
                cancel();
            }
            return;
        } else if (job == null) {
            return;
        }
        // ON_STOP cancels the current job but keeps the reference. The next ON_START overwrites
        // it.
        job.cancel();
    }
}
