// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// the SDK registration and its settings, kept in memory.
package com.amazon.device.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdRegistration {
    private static AdRegistration instance;
    private static final Map<String, String> customAttributes = new HashMap<>();
    private static String[] mraidVersions = new String[0];
    private static MRAIDPolicy mraidPolicy = MRAIDPolicy.DFP;
    private static boolean geoLocation;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Ignores the context and starts nothing; the real SDK uses the context to initialise itself.
     */
    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    /**
     * Here these setters only store their values and nothing reads them, while the real SDK
     * applies them to its bid requests.
     */
    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidVersions = versions;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    public static void useGeoLocation(boolean enabled) {
        geoLocation = enabled;
    }

    public static synchronized void addCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
    }

    public static synchronized String getCustomAttribute(String key) {
        return customAttributes.get(key);
    }
}
