// Stands in for the shrinker-merged helper (named com.appsflyer.internal.h) that the consent SDK
// uses to read a boolean flag from its preferences and to log an error with its message.
package com.appsflyer.internal;

import android.content.SharedPreferences;

public final class h {
    private h() {}

    public static boolean n(Boolean defaultValue, SharedPreferences preferences, String key) {
        return preferences != null && preferences.getBoolean(key, defaultValue != null && defaultValue);
    }

    public static void o(String text, String message, String tag) {
        com.lansano.otpublishers.headless.Internal.Log.OTLogger.g(tag, text + message);
    }

    /** Logs the message and starts the name of a profile's preference file. */
    public static StringBuilder e(int level, String text, String value, String tag, String prefix) {
        com.lansano.otpublishers.headless.Internal.Log.OTLogger.c(tag, level, text + value);
        return new StringBuilder(prefix);
    }

    /** Completes a profile's preference file name with its key and opens that file. */
    public static SharedPreferences m(StringBuilder name, String key, android.content.Context context, int mode, SharedPreferences fallback) {
        name.append(key);
        return context.getSharedPreferences(name.toString(), mode);
    }

    public static void l(String text, Exception e, int level, String tag) {
        com.lansano.otpublishers.headless.Internal.Log.OTLogger.c(tag, level, text + e.getMessage());
    }

    /** The named preferences of the context. */
    public static SharedPreferences a(android.content.Context context, android.content.Context unused, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

}
