// Stands in for the consent SDK's logger: writes to android.util.Log.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {}

    public static void c(String tag, int level, String message) {
        Log.println(level, tag, String.valueOf(message));
    }

    public static void log(String tag, int level, String message) {
        c(tag, level, message);
    }

    public static void g(String tag, String message) {
        c(tag, Log.ERROR, message);
    }

    public static void logError(String tag, String message) {
        g(tag, message);
    }
}
