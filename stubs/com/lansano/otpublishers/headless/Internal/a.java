// Stands in for the consent SDK's string check (Internal.a): null-or-empty test.
package com.lansano.otpublishers.headless.Internal;

public final class a {
    private a() {}

    public static boolean h(String value) {
        return value == null || value.length() == 0;
    }

    /** Whether the consent screens inflate through the SDK's own theme. */
    public static boolean i(android.content.Context context) {
        return CommonUtils.shouldUseThemeWrapper(context);
    }
}
