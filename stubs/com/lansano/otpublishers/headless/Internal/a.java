// Stands in for the consent SDK's string check (Internal.a): null-or-empty test.
package com.lansano.otpublishers.headless.Internal;

public final class a {
    private a() {}

    public static boolean h(String value) {
        return value == null || value.length() == 0;
    }

    /** Opens the link in the browser. */
    public static void f(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            com.lansano.otpublishers.headless.Internal.Log.OTLogger.g("OTCMP", "No browser for " + url);
        }
    }

    /** Whether the screens wrap the context in the SDK's own theme. */
    public static boolean i(android.content.Context context) {
        return CommonUtils.shouldUseThemeWrapper(context);
    }
}
