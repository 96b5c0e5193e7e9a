// Stands in for the consent SDK's accessibility check: whether a screen reader is running.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class AccessibilityHelper {
    public AccessibilityHelper() {}

    public static boolean isAccessibilityEnabled(Context context) {
        return new ConsentLogger().getAccessibilityManager(context) != null;
    }

    /** Whether texts should take focus, so a screen reader reaches them with the D-pad. */
    public static boolean isTextFocusEnabled(Context context) {
        return e.G(context);
    }

    private static android.view.accessibility.AccessibilityManager manager(Context context) {
        return (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** The running screen reader (the accessibility manager while one runs), else null. */
    public static Object getScreenReaderService(Context context) {
        return new ConsentLogger().getAccessibilityManager(context);
    }

    /** Whether TalkBack (a spoken-feedback screen reader) is on. */
    public static boolean isTalkBackEnabled(Context context) {
        return getScreenReaderService(context) != null;
    }

    public static boolean isScreenReaderEnabled(Context context) {
        return isTalkBackEnabled(context);
    }

    public static boolean isTouchExplorationEnabled(Context context) {
        android.view.accessibility.AccessibilityManager manager = manager(context);
        return manager != null && manager.isTouchExplorationEnabled();
    }

    /** Listens for accessibility being turned on or off; returns the manager to unregister from. */
    public static android.view.accessibility.AccessibilityManager registerStateListener(Context context,
            android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener listener) {
        android.view.accessibility.AccessibilityManager manager = manager(context);
        if (manager != null) {
            manager.addAccessibilityStateChangeListener(listener);
        }
        return manager;
    }
}
