package com.torverel.ivorysdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The smallest part of the maker's Ivory SDK that the Trumpet code and RemoteConfig call: the
 * remote config values (none set until a config is applied, so every getter gives its default),
 * one-time system event listeners, the user's country and the consent answers (none collected).
 */
public final class Ivory_Java {
    public static final Ivory_Java Instance = new Ivory_Java();

    public enum SystemEvents { REMOTE_CONFIGS_Initialized, REMOTE_CONFIGS_Applied }

    public enum ConsentCategory { Performance, Functional, Targeting }

    public enum ConsentStatus { Unknown, ConsentGiven, ConsentDenied }

    public interface EventListener {
        void invoke(String eventName, String data);
    }

    public final EventsModule Events = new EventsModule();
    public final RemoteConfigsModule RemoteConfigs = new RemoteConfigsModule();
    public final UserProfileModule UserProfile = new UserProfileModule();
    public final ConsentsModule Consents = new ConsentsModule();

    private Ivory_Java() {
    }

    public final class EventsModule {
        private final Map<SystemEvents, List<EventListener>> oneTime = new HashMap<>();

        public synchronized void AddOneTimeListener(SystemEvents event, EventListener listener) {
            oneTime.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
        }

        void emit(SystemEvents event, String data) {
            List<EventListener> listeners;
            synchronized (this) {
                listeners = oneTime.remove(event);
            }
            if (listeners != null) {
                for (EventListener listener : listeners) {
                    listener.invoke(event.name(), data);
                }
            }
        }
    }

    public final class RemoteConfigsModule {
        private final Map<String, String> values = new HashMap<>();

        public void Initialize() {
            Events.emit(SystemEvents.REMOTE_CONFIGS_Initialized, "");
        }

        /** Applies the values that were downloaded; with no config service here there are none. */
        public void DownloadAndApplyRemoteConfig() {
            Events.emit(SystemEvents.REMOTE_CONFIGS_Applied, "");
        }

        public synchronized String GetStringValue(String key) {
            String value = values.get(key);
            return value != null ? value : "";
        }

        public synchronized long GetLongValue(String key, long defaultValue) {
            String value = values.get(key);
            try {
                return value != null ? Long.parseLong(value) : defaultValue;
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        public synchronized boolean GetBooleanValue(String key, boolean defaultValue) {
            String value = values.get(key);
            return value != null ? Boolean.parseBoolean(value) : defaultValue;
        }
    }

    public final class UserProfileModule {
        public String GetCountryCode() {
            return Locale.getDefault().getCountry();
        }

        public String GetRegionCode() {
            return "";
        }
    }

    public final class ConsentsModule {
        public ConsentStatus GetUserConsentStatus(ConsentCategory category) {
            return ConsentStatus.Unknown;
        }

        public String GetConsentJSForWebView() {
            return "";
        }
    }
}
