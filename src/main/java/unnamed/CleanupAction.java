/*
 * Removes one earlier registration, picking the step from kind and casting the two stored objects
 * to the types that step needs. Kind 0 unregisters component callbacks from the application
 * context. Kind 1 removes a callback from a host. Kinds 2 to 4 remove a child registry or a
 * listener node from a TransitionRegistry. Any other kind lowers a view attach counter and strips
 * the view's inset and attach listeners once it hits zero. The pair passed to the constructor must
 * match the kind, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

public final class CleanupAction implements Cleanup {
    public final Object first;
    public final Object second;
    public final int kind;

    public CleanupAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                AppComponentCallbacks listener = (AppComponentCallbacks) this.second;
                context.getApplicationContext().unregisterComponentCallbacks(listener);
                break;
            }
            case 1: {
                CallbackHost c = (CallbackHost) this.first;
                HostCallback listener = (HostCallback) this.second;
                c.callbacks.removeCallback(listener);
                break;
            }
            case 2: {
                TransitionRegistry registry = (TransitionRegistry) this.first;
                TransitionRegistry child = (TransitionRegistry) this.second;
                // Calling getClass() forces a NullPointerException for a null child before
                // anything is removed; the same check guards the binding, listener and view below.
                child.getClass();
                registry.childRegistries.remove(child);
                break;
            }
            case 3: {
                TransitionRegistry registry = (TransitionRegistry) this.first;
                TransitionBinding binding = (TransitionBinding) this.second;
                binding.getClass();
                TransitionTarget target = binding.target;
                // A binding whose target is null is left untouched and nothing is removed.
                if (target != null) {
                    TransitionListenerNode listener = target.node;
                    registry.listeners.remove(listener);
                    break;
                }
                break;
            }
            case 4: {
                TransitionRegistry registry = (TransitionRegistry) this.first;
                TransitionListenerNode listener = (TransitionListenerNode) this.second;
                listener.getClass();
                registry.listeners.remove(listener);
                break;
            }
            default: {
                ViewAttachTracker tracker = (ViewAttachTracker) this.first;
                View view = (View) this.second;
                view.getClass();
                // Only the last release clears the listeners: with a count of 2, the first run
                // leaves 1 and changes nothing else, and the second run reaches 0 and detaches
                // everything.
                int newCount = tracker.attachCount - 1;
                tracker.attachCount = newCount;
                if (newCount == 0) {
                    WeakHashMap weakHashMap = ViewUtils.TAGS;
                    InsetsListenerHelper.setListener(view, null);
                    InsetsAnimationHelper.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                    break;
                }
                break;
            }
        }
    }
}
