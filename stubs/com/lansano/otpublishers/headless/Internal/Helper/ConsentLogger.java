// Stands in for the consent SDK's accessibility helper: the accessibility manager while touch
// exploration is on, and spoken announcements.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class ConsentLogger {
    /** The manager when a screen reader is running, else null. */
    public AccessibilityManager getAccessibilityManager(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled() ? manager : null;
    }

    public void announce(Context context, String text) {
        AccessibilityManager manager = getAccessibilityManager(context);
        if (manager != null) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(text);
            manager.sendAccessibilityEvent(event);
        }
    }

    /** Same as getAccessibilityManager: the manager while a screen reader runs, else null. */
    public AccessibilityManager isServiceEnabled(Context context) {
        return getAccessibilityManager(context);
    }

    /** Whether a screen reader is running. */
    public static boolean isAccessibilityEnabled(Context context) {
        return new ConsentLogger().getAccessibilityManager(context) != null;
    }
}
