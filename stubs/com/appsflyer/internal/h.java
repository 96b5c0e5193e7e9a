// Stands in for the shrinker-merged helper (named com.appsflyer.internal.h) that the consent SDK
// uses to read a boolean flag from its preferences.
package com.appsflyer.internal;

import android.content.SharedPreferences;

public final class h {
    private h() {}

    public static boolean n(Boolean defaultValue, SharedPreferences preferences, String key) {
        return preferences != null && preferences.getBoolean(key, defaultValue != null && defaultValue);
    }
}
