/*
 * Sends a back press to the last enabled callback in an ordered list, or to fallbackAction when
 * none is enabled. On API 33 and up it also keeps one platform OnBackInvokedCallback registered
 * while some callback is enabled and backDispatcher is set. Each add installs an enabled-change
 * hook naming updateEnabledCallbacks, which rescans the list and calls updatePlatformRegistration
 * only when the any-enabled result flips.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    /**
     * While null, updatePlatformRegistration does nothing.
     */
    public OnBackInvokedDispatcher backDispatcher;
    public e74 currentCallback;
    /**
     * Result of the last updateEnabledCallbacks scan, kept to detect changes.
     */
    public boolean enabled;
    public final Runnable fallbackAction;
    /**
     * Tracks platform registration so that b and c each run only on a real state change.
     */
    public boolean registered;
    public OnBackInvokedCallback platformCallback;
    public final tk callbacks;

    public OnBackPressedDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.callbacks = new tk();
        int sdk = Build.VERSION.SDK_INT;
        // Below API 33 platformCallback stays null, so registration never happens; API 34 gives
        // j74 four handlers, API 33 gives h74 only an invoked handler.
        if (sdk >= 33) {
            OnBackInvokedCallback callback;
            if (sdk >= 34) {
                f74 startedHandler = new f74(this, 0);
                f74 progressHandler = new f74(this, 1);
                g74 invokedHandler = new g74(this, 0);
                g74 cancelledHandler = new g74(this, 1);
                callback = j74.a.a(startedHandler, progressHandler, invokedHandler, cancelledHandler);
            } else {
                g74 invokedHandler = new g74(this, 2);
                callback = h74.a.a(invokedHandler);
            }
            this.platformCallback = callback;
        }
    }

    public final void onBackPressed() {
        e74 next;
        tk callbackList = this.callbacks;
        // Walks backwards from index c() and stops at the first enabled callback, so among several
        // enabled ones the latest in the list wins; e.g. [A on, B off, C on] picks C.
        ListIterator listIterator = callbackList.listIterator(callbackList.c());
        while (true) {
            if (!listIterator.hasPrevious()) {
                next = null;
                break;
            }
            next = (e74) listIterator.previous();
            if (next.isEnabled()) {
                break;
            }
        }
        this.currentCallback = null;
        if (next != null) {
            next.handleOnBackPressed();
        } else {
            this.fallbackAction.run();
        }
    }

    public final void updatePlatformRegistration(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.backDispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.platformCallback;
            if (onBackInvokedCallback != null) {
                h74 registrar = h74.a;
                if (z && !this.registered) {
                    registrar.b(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                    this.registered = true;
                    return;
                }
                if (!z && this.registered) {
                    registrar.c(onBackInvokedDispatcher, onBackInvokedCallback);
                    this.registered = false;
                }
            }
        }
    }

    // Recomputes whether any callback is enabled and (un)registers the platform callback when that changes.
    public final void updateEnabledCallbacks() {
        boolean wasEnabled = this.enabled;
        boolean anyEnabled = false;
        tk callbackList = this.callbacks;
        if (callbackList == null || !callbackList.isEmpty()) {
            Iterator it = callbackList.iterator();
            while (it.hasNext()) {
                if (((e74) it.next()).isEnabled()) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.enabled = anyEnabled;
        // Registration is touched only when the result flips; e.g. enabling a second callback
        // while one is already enabled changes nothing.
        if (anyEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            updatePlatformRegistration(anyEnabled);
        }
    }

    public final l74 addCancellableCallback(e74 onBackPressedCallback) {
        onBackPressedCallback.getClass();
        // The callback is appended before the scan so its own enabled state counts.
        this.callbacks.addLast(onBackPressedCallback);
        l74 cancellable = new l74(this, onBackPressedCallback);
        onBackPressedCallback.addCancellable(cancellable);
        updateEnabledCallbacks();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new m74(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 1));
        return cancellable;
    }

    public final void addCallback(g83 owner, e74 onBackPressedCallback) {
        owner.getClass();
        onBackPressedCallback.getClass();
        w73 lifecycle = owner.getLifecycle();
        // A destroyed lifecycle adds nothing; unlike addCancellableCallback, this method never
        // appends to callbacks itself.
        if (lifecycle.b() == u73.DESTROYED) {
            return;
        }
        onBackPressedCallback.addCancellable(new k74(this, lifecycle, onBackPressedCallback));
        updateEnabledCallbacks();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new m74(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0));
    }
}
