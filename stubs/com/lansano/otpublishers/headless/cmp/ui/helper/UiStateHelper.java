// Stands in for the consent SDK's UI switch: a consent screen ("OT_PC", ...) is drawn unless the
// app turned it off in the SDK's settings.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;

public final class UiStateHelper {
    private UiStateHelper() {}

    public static boolean isUiEnabled(Context context, String screen) {
        return context != null && context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                .getBoolean("OT_UI_ENABLED_" + screen, true);
    }
}
