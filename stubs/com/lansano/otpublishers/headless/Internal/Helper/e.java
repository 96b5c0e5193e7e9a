// Stands in for the shrinker-merged consent SDK accessibility helper (named Internal.Helper.e):
// whether a screen reader runs, and announcements.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class e {
    private e() {}

    /** The accessibility manager while a screen reader runs, else null. */
    public static AccessibilityManager b(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() ? manager : null;
    }

    /** Whether a screen reader runs. */
    public static boolean G(Context context) {
        return b(context) != null;
    }

    /** Whether touch exploration (spoken feedback) is on. */
    public static boolean H(Context context) {
        AccessibilityManager manager = b(context);
        return manager != null && manager.isTouchExplorationEnabled();
    }

    /** Announces the text to the screen reader. */
    public static void o(Activity activity, String text) {
        if (b(activity) != null) {
            activity.getWindow().getDecorView().announceForAccessibility(text);
        }
    }

    public static void q(Activity activity, String text) {
        o(activity, text);
    }
}
