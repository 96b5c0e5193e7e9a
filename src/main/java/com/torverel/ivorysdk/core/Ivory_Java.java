package com.torverel.ivorysdk.core;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Ivory SDK's entry point, with what the premium screens, RemoteConfig and AdsEngine call: the
 * keystore of build keys, the remote configs, the SDK's events, the banner ads and the consent
 * helper's privacy policy. Nothing is downloaded in this build: remote configs hold the values
 * applied locally and every getter otherwise answers its default.
 */
public final class Ivory_Java {
    private static final String TAG = "Ivory_Java";

    public static final Ivory_Java Instance = new Ivory_Java();

    public final KeystoreModule Keystore = new KeystoreModule();
    public final RemoteConfigsModule RemoteConfigs = new RemoteConfigsModule();
    public final EventsModule Events = new EventsModule();
    public final AdsModule Ads = new AdsModule();

    private Ivory_Java() {
    }

    public static final class SystemEvents {
        public static final String REMOTE_CONFIGS_Initialized = "sys_remote_configs_initialized";
        public static final String REMOTE_CONFIGS_Applied = "sys_remote_configs_applied";
        public static final String ADS_BANNER_Loaded = "sys_ads_banner_loaded";

        private SystemEvents() {
        }
    }

    /** Called once, for the next emit of its event, with the event name and its data. */
    public interface OneTimeListener {
        void invoke(String eventName, String data);
    }

    public static final class KeystoreModule {
        private final Map<String, String> values = new HashMap<>();

        /** The key's value; "" when the configuration holds no such key. */
        public String Get(String key) {
            String value = values.get(key);
            return value != null ? value : "";
        }
    }

    public static final class RemoteConfigsModule {
        private final Map<String, String> values = new HashMap<>();

        public void Initialize() {
            Instance.Events.Emit(SystemEvents.REMOTE_CONFIGS_Initialized);
        }

        /** With no config server, applies the values held already. */
        public void DownloadAndApplyRemoteConfig() {
            Instance.Events.Emit(SystemEvents.REMOTE_CONFIGS_Applied);
        }

        /** Applies downloaded values: each key then answers its value instead of the default. */
        public synchronized void ApplyRemoteConfig(Map<String, String> downloaded) {
            values.putAll(downloaded);
            Instance.Events.Emit(SystemEvents.REMOTE_CONFIGS_Applied);
        }

        public synchronized String GetStringValue(String key) {
            String value = values.get(key);
            return value != null ? value : "";
        }

        public synchronized boolean GetBooleanValue(String key, boolean defaultValue) {
            String value = values.get(key);
            return value != null ? Boolean.parseBoolean(value) : defaultValue;
        }

        public synchronized long GetLongValue(String key, long defaultValue) {
            String value = values.get(key);
            if (value == null) {
                return defaultValue;
            }
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    public static final class EventsModule {
        private final Map<String, List<OneTimeListener>> oneTimeListeners = new HashMap<>();

        public synchronized void AddOneTimeListener(String eventName, OneTimeListener listener) {
            List<OneTimeListener> listeners = oneTimeListeners.get(eventName);
            if (listeners == null) {
                listeners = new ArrayList<>();
                oneTimeListeners.put(eventName, listeners);
            }
            listeners.add(listener);
        }

        public void Emit(String eventName) {
            Emit(eventName, "");
        }

        public void Emit(String eventName, String data) {
            List<OneTimeListener> listeners;
            synchronized (this) {
                listeners = oneTimeListeners.remove(eventName);
            }
            if (listeners != null) {
                for (OneTimeListener listener : listeners) {
                    listener.invoke(eventName, data);
                }
            }
        }
    }

    /** The banner placements; no ad network answers in this build, so no banner ever loads. */
    public static final class AdsModule {
        private boolean disabled;

        public boolean IsDisabled() {
            return disabled;
        }

        public void Disable() {
            disabled = true;
            Log.d(TAG, "ads disabled");
        }

        public View GetBannerView(String bannerId) {
            return null;
        }

        public void ShowBanner(String bannerId) {
        }

        public void HideBanner(String bannerId) {
        }
    }

    public static final class ConsentHelper {
        private static final String PRIVACY_POLICY_URL = "https://legal.example/privacy-policy";

        private ConsentHelper() {
        }

        public static String GetPrivacyPolicyURL() {
            return PRIVACY_POLICY_URL;
        }

        /** Opens the privacy policy; without the SDK's web view it is only logged. */
        public static void ShowPrivacyPolicyWebView() {
            Log.d(TAG, "ShowPrivacyPolicyWebView " + PRIVACY_POLICY_URL);
        }
    }
}
