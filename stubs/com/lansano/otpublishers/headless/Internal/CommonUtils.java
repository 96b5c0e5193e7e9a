// Stands in for the consent SDK's common checks: empty strings, and whether its screens wrap the
// context in the SDK's own theme (the app chose "OT_SDK_UI_THEME").
package com.lansano.otpublishers.headless.Internal;

import android.content.Context;

public final class CommonUtils {
    private CommonUtils() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean shouldUseThemeWrapper(Context context) {
        return "OT_SDK_UI_THEME".equals(context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE"));
    }

    /** The same check as shouldUseThemeWrapper, under the names the filter screens call. */
    public static boolean shouldUseSdkTheme(Context context) {
        return shouldUseThemeWrapper(context);
    }

    public static boolean shouldUseThemedContext(Context context) {
        return shouldUseThemeWrapper(context);
    }

    public static boolean shouldApplyTheme(Context context) {
        return shouldUseThemeWrapper(context);
    }

    /** Whether the consent screens inflate through the SDK's accessibility theme. */
    public static boolean useAccessibilityTheme(Context context) {
        return shouldUseThemeWrapper(context);
    }
}
