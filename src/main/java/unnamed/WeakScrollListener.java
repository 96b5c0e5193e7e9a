/*
 * Relays scroll-change callbacks to a listener held only through a weak reference, so attaching
 * this wrapper to a view's ViewTreeObserver does not keep that listener alive. After the listener
 * has been collected, the next callback removes the wrapper from the observer instead of
 * forwarding.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends DecoderBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listenerRef = new WeakReference(listener);
    }

    /**
     * The constructor attaches nothing; the owner must call this with the observer to be watched.
     */
    public final void register(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener) this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }
        // The listener is gone: unregister from the view's observer if it is still usable.
        View view = (View) ((WeakReference) viewRef).get();
        ViewTreeObserver viewTreeObserver;
        // Removing a listener from a dead observer throws, so removal is attempted only when the
        // view is still reachable and its observer is present and alive.
        if (view == null || (viewTreeObserver = view.getViewTreeObserver()) == null || !viewTreeObserver.isAlive()) {
            viewTreeObserver = null;
        }
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnScrollChangedListener(this);
        }
    }
}
