// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// the user's privacy choices, kept in memory.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static Boolean hasUserConsent;
    private static Boolean doNotSell;

    private AppLovinPrivacySettings() {}

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }

    /**
     * The context argument is unused here, as in the other getters.
     */
    public static boolean hasUserConsent(Context context) {
        return Boolean.TRUE.equals(hasUserConsent);
    }

    public static boolean isUserConsentSet(Context context) {
        return hasUserConsent != null;
    }

    public static void setDoNotSell(boolean value) {
        doNotSell = value;
    }

    public static boolean isDoNotSell(Context context) {
        return Boolean.TRUE.equals(doNotSell);
    }

    public static boolean isDoNotSellSet(Context context) {
        return doNotSell != null;
    }
}
