// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// the SDK instance (keeps the application context for the ad views) and its settings; there
// is no ad server here, so it has no configuration.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext());
        }
        return instance;
    }

    /** The instance made by getInstance, or null before. */
    public static synchronized AppLovinSdk getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        // Always null here, while the SDK returns the configuration it received once initialized.
        return null;
    }
}
