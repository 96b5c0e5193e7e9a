// Stands in for the consent SDK's accessibility check: whether a screen reader is running.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class AccessibilityHelper {
    private AccessibilityHelper() {}

    public static boolean isAccessibilityEnabled(Context context) {
        return new ConsentLogger().getAccessibilityManager(context) != null;
    }

    /** Whether texts should take focus, so a screen reader reaches them with the D-pad. */
    public static boolean isTextFocusEnabled(Context context) {
        return e.G(context);
    }
}
