/*
 * Holds one shared Instance whose bindings the app and module bridges call, and which the bindings
 * use to reach one another. An ad bridge's report enters AdsBinding, which marks its banner,
 * counts impressions in MetricsBinding, passes them to AnalyticsBinding and emits a system event
 * through EventsBinding. Remote config, analytics and profiler bridges are plain Objects called by
 * method name through CallModule, which yields null for a missing method, so getters fall back to
 * defaults. Each binding guards its state with its own monitor, and a host calls a binding's
 * AddModule before its Initialize.
 */
package com.torverel.ivorysdk.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Java side of the Ivory core: one instance whose bindings the app and the module bridges
 * call. The core's native library (the maker's binary) is not part of this source; where it
 * would take over (decoding the secure config, creating the module bridges from it), the host
 * registers the bridges itself through the bindings' AddModule methods.
 */
public final class Ivory_Java {
    private static final String TAG = "Ivory";

    /**
     * Created when the class loads; the private constructor makes this the only instance.
     */
    public static final Ivory_Java Instance = new Ivory_Java();

    public final EventsBinding Events = new EventsBinding();
    public final AdsBinding Ads = new AdsBinding();
    public final RemoteConfigsBinding RemoteConfigs = new RemoteConfigsBinding();
    public final ConsentsBinding Consents = new ConsentsBinding();
    public final KeystoreBinding Keystore = new KeystoreBinding();
    public final UserProfileBinding UserProfile = new UserProfileBinding();
    public final MetricsBinding Metrics = new MetricsBinding();
    public final AnalyticsBinding Analytics = new AnalyticsBinding();
    public final ProfilersBinding Profilers = new ProfilersBinding();
    public final DebugBinding Debug = new DebugBinding();
    public final InAppMessagesBinding InAppMessages = new InAppMessagesBinding();

    /**
     * Never null, since LoadSecureConfig stores "" for null.
     */
    private String _secureConfig = "";

    private Ivory_Java() {}

    /**
     * Keeps the encrypted config for the native core, which decodes it; nothing is decoded here.
     */
    public void LoadSecureConfig(String config) {
        _secureConfig = config == null ? "" : config;
        // Only the length is logged, so the config text itself does not reach the log.
        PlatformHelper.Instance.LogInfoNative("Ivory:: secure config received (" + _secureConfig.length() + " characters)");
    }

    // region Types

    public static final class SystemEvents {
        private SystemEvents() {}

        /**
         * Event names for EventsBinding: the banner events carry the banner id as data, the
         * impression event the impression JSON, and the consent event the category name.
         */
        public static final String ADS_BANNER_Loaded = "sys_ads_banner_loaded";
        public static final String ADS_BANNER_LoadFailed = "sys_ads_banner_load_failed";
        public static final String ADS_BANNER_Shown = "sys_ads_banner_shown";
        public static final String ADS_BANNER_Hidden = "sys_ads_banner_hidden";
        public static final String ADS_AD_ImpressionTracked = "sys_ads_ad_impression_tracked";
        public static final String CONSENTS_SdkConsentChanged = "sys_consents_sdk_consent_changed";
        public static final String REMOTE_CONFIGS_Initialized = "sys_remote_configs_initialized";
        public static final String REMOTE_CONFIGS_Applied = "sys_remote_configs_applied";
        public static final String IN_APP_MESSAGES_ShowCustomMessage = "sys_in_app_messages_show_custom_message";
        public static final String DEBUG_RenderDebug = "sys_debug_render_debug";
    }

    public static final class SystemMetrics {
        private SystemMetrics() {}

        /**
         * Raised by MetricsBinding.Increment from AdsBinding.OnAdImpressionTracked.
         */
        public static final String ADS_AD_ImpressionCount = "ads_ad_impression_count";
        public static final String SESSION_LaunchCTimestamp = "session_launch_c_timestamp";
        public static final String APPLICATION_LaunchCount = "application_launch_count";
    }

    /**
     * GetUserConsentStatus reports Unknown for a category never set.
     */
    public enum ConsentStatus { Unknown, ConsentGiven, ConsentNotGiven }

    public enum ConsentCategory { Functional, Performance, Targeting }

    /** The consent law whose UI the consent module showed. */
    public enum ConsentUIType { None, GDPR, CPRA }

    public enum SubscriptionStatus { Unknown, NonSubscriber, Subscriber }

    /** Called once, by the next emit of its event. */
    public interface OneTimeListener {
        void invoke(String eventName, String eventData);
    }

    /** Called by every emit of its event until it returns true. */
    public interface RemovableListener {
        /**
         * Returning true removes the listener after the call; EventsBinding wraps the other two
         * listener kinds into this one.
         */
        boolean invoke(String eventName, String eventData);
    }

    /** Called by every emit of its event. */
    public interface EventListener {
        void invoke(String eventName, String eventData);
    }

    /**
     * InAppMessagesBinding completes it with an empty result.
     */
    public interface CompletionListener {
        void invoke(String result);
    }

    public interface ActionListener {
        void invoke_2(String placementId, String eventName);
    }

    // endregion

    // region Modules

    /**
     * Calls a module bridge's method by name, as the native core does through JNI (the bridges
     * keep most of their module methods private). Returns null when the module has no such method.
     */
    static Object CallModule(Object module, String name, Class<?>[] types, Object... args) {
        // A null module, as before a binding's AddModule, gives null just like a missing method.
        if (module == null) {
            return null;
        }
        // Walks from the runtime class up to Object, so a method declared in a base class of the
        // bridge is found too; the first declared match wins.
        for (Class<?> c = module.getClass(); c != null; c = c.getSuperclass()) {
            try {
                // Parameter types must match exactly, so a long parameter needs long.class and not
                // Long.class; invoke unboxes the boxed arguments.
                Method method = c.getDeclaredMethod(name, types);
                // Lets private methods be called.
                method.setAccessible(true);
                // A void method also yields null here, and a primitive result comes back boxed,
                // which is why callers cast to Long, Double or Boolean.
                return method.invoke(module, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (InvocationTargetException e) {
                // The method's own unchecked exception is rethrown unchanged; a checked exception
                // or an Error is wrapped in IllegalStateException, so callers need no checked
                // handling.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /**
     * Shared parameter lists for module methods with no arguments or one String.
     */
    private static final Class<?>[] NO_ARGS = new Class<?>[0];
    private static final Class<?>[] STRING_ARG = new Class<?>[]{String.class};

    // endregion

    // region Events

    public static final class EventsBinding {
        /**
         * Listeners per event name, in the order added; every kind is stored as a
         * RemovableListener whose true result removes it.
         */
        private final Map<String, List<RemovableListener>> _listeners = new HashMap<>();

        public synchronized void AddOneTimeListener(String eventName, OneTimeListener listener) {
            // Wrapped to return true, so Emit removes it after its first call.
            add(eventName, (name, data) -> {
                listener.invoke(name, data);
                return true;
            });
        }

        public synchronized void SystemAddRemovableListener(String eventName, RemovableListener listener) {
            add(eventName, listener);
        }

        public synchronized void AddSystemEventListener(String eventName, EventListener listener) {
            // Wrapped to return false, so it stays for every later emit.
            add(eventName, (name, data) -> {
                listener.invoke(name, data);
                return false;
            });
        }

        /**
         * Callers hold the monitor; a list is created on first use, and adding the same listener
         * object twice makes it run twice.
         */
        private void add(String eventName, RemovableListener listener) {
            List<RemovableListener> list = _listeners.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                _listeners.put(eventName, list);
            }
            list.add(listener);
        }

        public void Emit(String eventName) {
            Emit(eventName, "");
        }

        /**
         * Calls the event's listeners in the order they were added; a listener added during the
         * calls waits for the next emit.
         */
        public void Emit(String eventName, String eventData) {
            List<RemovableListener> calling;
            // Copies the list under the lock and calls listeners outside it, so a listener may add
            // listeners or emit again on this thread without changing the list being walked.
            synchronized (this) {
                List<RemovableListener> list = _listeners.get(eventName);
                if (list == null || list.isEmpty()) {
                    return;
                }
                calling = new ArrayList<>(list);
            }
            for (RemovableListener listener : calling) {
                // A true result removes one entry equal to this listener, so an object added twice
                // loses one entry per true result.
                if (listener.invoke(eventName, eventData)) {
                    synchronized (this) {
                        List<RemovableListener> list = _listeners.get(eventName);
                        if (list != null) {
                            list.remove(listener);
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region Ads

    public static final class AdsBinding {
        /**
         * One configured banner: AddModule fills it, Initialize sets its reference, OnBannerLoaded
         * sets loaded, and Disable clears both.
         */
        private static final class BannerDefinition {
            String adUnitId;
            float width;
            float height;
            String bidder;
            String bidderParams;
            /**
             * Bridge reports find the banner id by the identity of this reference.
             */
            BannerReference reference;
            boolean loaded;
        }

        /**
         * Only the bridge from the last successful AddModule is used.
         */
        private AdModuleBridgeHelper _module;
        private String _sdkKey = "";
        /**
         * LinkedHashMap keeps insertion order, so Initialize loads banners in the order AddModule
         * read them.
         */
        private final Map<String, BannerDefinition> _banners = new LinkedHashMap<>();
        private boolean _initialized;
        /**
         * Set by Disable and never cleared, so Initialize and OnBannerLoaded refuse to act from
         * then on.
         */
        private boolean _disabled;

        /**
         * Registers an ad module bridge with its module config, as the native core does from the
         * app's config. Besides the bridge's own keys the config holds "sdk_key" and "banners":
         * banner id to {"adunit_id", "width", "height", optional "bidder" and "bidder_params"}.
         */
        public synchronized boolean AddModule(AdModuleBridgeHelper module, String moduleConfig) {
            // The bridge validates the config first; on rejection, an earlier bridge stays in
            // place.
            if (!module.LoadConfig(moduleConfig)) {
                return false;
            }
            try {
                JSONObject config = new JSONObject(moduleConfig);
                _sdkKey = config.optString("sdk_key", "");
                JSONObject banners = config.optJSONObject("banners");
                if (banners != null) {
                    Iterator<String> ids = banners.keys();
                    while (ids.hasNext()) {
                        String id = ids.next();
                        // A banner entry that is not an object, or lacks adunit_id, throws
                        // JSONException and makes AddModule return false.
                        JSONObject banner = banners.getJSONObject(id);
                        BannerDefinition definition = new BannerDefinition();
                        definition.adUnitId = banner.getString("adunit_id");
                        // Missing sizes default to 320 by 50 dp.
                        definition.width = (float) banner.optDouble("width", 320);
                        definition.height = (float) banner.optDouble("height", 50);
                        // Null when absent, which SingleBannerAdInstance passes on as no bidder.
                        definition.bidder = banner.optString("bidder", null);
                        JSONObject bidderParams = banner.optJSONObject("bidder_params");
                        // Kept as JSON text because banner instances take bidder parameters as
                        // strings; SingleBannerAdInstance parses them back.
                        definition.bidderParams = bidderParams != null ? bidderParams.toString() : null;
                        // A repeated id replaces the earlier definition, including one from an
                        // earlier AddModule call.
                        _banners.put(id, definition);
                    }
                }
            } catch (JSONException e) {
                PlatformHelper.Instance.LogErrorNative("Ivory:: ads config: " + e.getMessage());
                return false;
            }
            _module = module;
            // Copies the display density into the bridge before its Initialize can run.
            module._displayDensity = PlatformHelper.Instance.GetDisplayDensity();
            return true;
        }

        /**
         * Initializes the registered bridge with the current activity and loads the configured
         * banners. False without a bridge or an activity, when disabled, or on a second call.
         */
        public synchronized boolean Initialize() {
            Activity activity = PlatformHelper.Instance.GetActivity();
            // A missing activity sets no flag, so a later call can still succeed; the same holds
            // when the bridge's Initialize returns false.
            if (_module == null || activity == null || _disabled || _initialized) {
                return false;
            }
            if (!_module.Initialize(activity, _sdkKey)) {
                return false;
            }
            _initialized = true;
            for (Map.Entry<String, BannerDefinition> entry : _banners.entrySet()) {
                BannerDefinition definition = entry.getValue();
                // Each banner gets one-element arrays from its definition, so its size, bidder and
                // parameters sit at index 0; a null bidder or parameters entry means none.
                AdModuleBridgeHelper.BannerAdInstance instance = _module.CreateBannerAdInstance(entry.getKey(),
                        definition.width, definition.height,
                        new String[]{definition.adUnitId}, new float[]{definition.width}, new float[]{definition.height},
                        new String[]{definition.bidder}, new String[]{definition.bidderParams});
                // OnBannerLoaded finds a banner by this stored reference, so a load report is
                // recognised only after Load has returned and the assignment is made.
                definition.reference = instance.Load(activity);
            }
            return true;
        }

        /** Hides and unloads every banner; no banner loads or shows afterwards. */
        public synchronized void Disable() {
            _disabled = true;
            for (BannerDefinition definition : _banners.values()) {
                // Banners that Initialize never loaded have no reference and are only reset.
                if (definition.reference != null && _module != null) {
                    _module.HideBanner(definition.reference);
                    _module.UnloadBanner(definition.reference);
                }
                definition.reference = null;
                definition.loaded = false;
            }
        }

        /** The banner's view once it has loaded, otherwise null. */
        public synchronized View GetBannerView(String bannerId) {
            BannerDefinition definition = _banners.get(bannerId);
            // A loaded banner always has a reference; the result is cast to View, so the bridge's
            // banner view must be an Android View.
            if (definition == null || !definition.loaded || _disabled) {
                return null;
            }
            return (View) definition.reference.GetBannerView();
        }

        public synchronized boolean ShowBanner(String bannerId) {
            BannerDefinition definition = _banners.get(bannerId);
            if (definition == null || !definition.loaded || _disabled) {
                return false;
            }
            // _module is set here, since loaded is only set for banners that Initialize created
            // through it.
            return _module.ShowBanner(definition.reference);
        }

        public synchronized boolean HideBanner(String bannerId) {
            BannerDefinition definition = _banners.get(bannerId);
            // No _disabled check is needed: Disable clears loaded, so hiding afterwards returns
            // false.
            if (definition == null || !definition.loaded) {
                return false;
            }
            return _module.HideBanner(definition.reference);
        }

        public synchronized boolean IsBannerShown(String bannerId) {
            BannerDefinition definition = _banners.get(bannerId);
            // Returns false before calling the bridge for unknown or unloaded banners, which after
            // Disable means every banner.
            return definition != null && definition.loaded && _module.IsBannerShown(definition.reference);
        }

        private synchronized String bannerId(BannerReference reference) {
            // A linear scan comparing by identity; the monitor is reentrant, so callers that
            // already hold it can use this.
            for (Map.Entry<String, BannerDefinition> entry : _banners.entrySet()) {
                if (entry.getValue().reference == reference) {
                    return entry.getKey();
                }
            }
            return null;
        }

        /**
         * The flag is set under the lock and the event is emitted after releasing it, so a
         * listener that calls ShowBanner already sees the banner as loaded.
         */
        void OnBannerLoaded(BannerReference reference, String network) {
            String id;
            synchronized (this) {
                id = bannerId(reference);
                if (id == null || _disabled) {
                    return;
                }
                _banners.get(id).loaded = true;
            }
            Instance.Events.Emit(SystemEvents.ADS_BANNER_Loaded, id);
        }

        /**
         * A report for a reference the binding does not hold emits nothing, and the loaded flag is
         * left as it was.
         */
        void OnBannerLoadFailed(BannerReference reference, String error) {
            String id = bannerId(reference);
            if (id != null) {
                Instance.Events.Emit(SystemEvents.ADS_BANNER_LoadFailed, id);
            }
        }

        void OnBannerShown(BannerReference reference) {
            String id = bannerId(reference);
            if (id != null) {
                Instance.Events.Emit(SystemEvents.ADS_BANNER_Shown, id);
            }
        }

        void OnBannerHidden(BannerReference reference) {
            String id = bannerId(reference);
            if (id != null) {
                Instance.Events.Emit(SystemEvents.ADS_BANNER_Hidden, id);
            }
        }

        void OnAdImpressionTracked(JSONObject impression) {
            // The count is raised first, so a listener of the event already sees it; analytics
            // drops the event until it is initialized.
            Instance.Metrics.Increment(SystemMetrics.ADS_AD_ImpressionCount);
            Instance.Analytics.LogTrackedEvent(SystemEvents.ADS_AD_ImpressionTracked, impression.toString());
            Instance.Events.Emit(SystemEvents.ADS_AD_ImpressionTracked, impression.toString());
        }
    }

    // endregion

    // region Remote configs

    public static final class RemoteConfigsBinding {
        /**
         * A bridge Object that is reached only by method name through CallModule.
         */
        private Object _module;
        private String _defaultsResource = "";

        /**
         * Registers the remote config module bridge; defaultsResource names the XML resource of
         * default values.
         */
        public synchronized void AddModule(Object module, String defaultsResource) {
            _module = module;
            _defaultsResource = defaultsResource == null ? "" : defaultsResource;
        }

        public boolean Initialize() {
            Object module;
            synchronized (this) {
                // Reads the bridge under the lock and calls it outside, so the bridge's
                // initialization does not block AddModule.
                module = _module;
            }
            if (module == null) {
                return false;
            }
            // Only a Boolean true from RemoteConfigs_Initialize(String) counts; a missing or void
            // method yields null, and the result is false.
            Object result = CallModule(module, "RemoteConfigs_Initialize", STRING_ARG, _defaultsResource);
            if (Boolean.TRUE.equals(result)) {
                Instance.Events.Emit(SystemEvents.REMOTE_CONFIGS_Initialized);
                return true;
            }
            return false;
        }

        /** The module reports the download and the apply through the native core. */
        public void DownloadAndApplyRemoteConfig() {
            // Before AddModule the module is null and this call does nothing.
            CallModule(_module, "DownloadAndApplyRemoteConfig", NO_ARGS);
        }

        /** The value the module delivered, or "" when there is none. */
        public String GetStringValue(String key) {
            Object value = CallModule(_module, "GetStringValue", STRING_ARG, key);
            // A missing method and a null value both give "".
            return value == null ? "" : (String) value;
        }

        public long GetLongValue(String key, long defaultValue) {
            // With no GetLongValue(String, long) on the bridge, GetLongValue("k", 5) returns 5;
            // otherwise the bridge's boxed Long is unboxed.
            Object value = CallModule(_module, "GetLongValue", new Class<?>[]{String.class, long.class}, key, defaultValue);
            return value == null ? defaultValue : (Long) value;
        }

        public double GetDoubleValue(String key, double defaultValue) {
            Object value = CallModule(_module, "GetDoubleValue", new Class<?>[]{String.class, double.class}, key, defaultValue);
            return value == null ? defaultValue : (Double) value;
        }

        public boolean GetBooleanValue(String key, boolean defaultValue) {
            Object value = CallModule(_module, "GetBooleanValue", new Class<?>[]{String.class, boolean.class}, key, defaultValue);
            return value == null ? defaultValue : (Boolean) value;
        }
    }

    // endregion

    // region Consents

    public static final class ConsentsBinding {
        /**
         * Categories never set are absent here and read as Unknown.
         */
        private final Map<ConsentCategory, ConsentStatus> _statuses = new EnumMap<>(ConsentCategory.class);
        private final Map<String, String> _consentIds = new HashMap<>();
        private ConsentUIType _uiType = ConsentUIType.None;
        private boolean _ready;
        /**
         * Package-private so ConsentHelper can read it under this binding's monitor.
         */
        String _privacyPolicyUrl = "";

        public synchronized ConsentStatus GetUserConsentStatus(ConsentCategory category) {
            ConsentStatus status = _statuses.get(category);
            return status == null ? ConsentStatus.Unknown : status;
        }

        /** Records the user's choice for a category and tells the SDKs that consent changed. */
        public void SetUserConsentStatus(ConsentCategory category, ConsentStatus status) {
            synchronized (this) {
                // Setting the same status again returns before the event, so listeners hear only
                // of real changes; the emit happens after the lock is released.
                if (_statuses.get(category) == status) {
                    return;
                }
                _statuses.put(category, status);
            }
            Instance.Events.Emit(SystemEvents.CONSENTS_SdkConsentChanged, category.name());
        }

        public synchronized void SetConsentUIType(ConsentUIType uiType) {
            _uiType = uiType;
        }

        public synchronized ConsentUIType GetConsentUIType() {
            return _uiType;
        }

        public synchronized boolean IsReady() {
            return _ready;
        }

        synchronized void SetReady() {
            // Package-private, so only code in this package can mark consents ready.
            _ready = true;
        }

        public synchronized void SetConsentId(String name, String id) {
            _consentIds.put(name, id);
        }

        public synchronized String GetConsentId(String name) {
            return _consentIds.get(name);
        }

        public synchronized void SetPrivacyPolicyURL(String url) {
            _privacyPolicyUrl = url == null ? "" : url;
        }

        /**
         * A script that hands the user's choices to a web view's page as window.ivoryConsents.
         */
        public synchronized String GetConsentJSForWebView() {
            JSONObject consents = new JSONObject();
            try {
                for (ConsentCategory category : ConsentCategory.values()) {
                    // Every category is written, unset ones as "Unknown"; with only Targeting
                    // given, the script is like window.ivoryConsents =
                    // {"Functional":"Unknown","Performance":"Unknown","Targeting":"ConsentGiven"};.
                    consents.put(category.name(), GetUserConsentStatus(category).name());
                }
            } catch (JSONException e) {
                return "";
            }
            return "window.ivoryConsents = " + consents + ";";
        }
    }

    public static final class ConsentHelper {
        private ConsentHelper() {}

        public static String GetPrivacyPolicyURL() {
            // Locks the Consents binding itself, the same monitor its synchronized methods use, so
            // the read sees the latest SetPrivacyPolicyURL.
            synchronized (Instance.Consents) {
                return Instance.Consents._privacyPolicyUrl;
            }
        }

        /** Opens the privacy policy from the current activity; without a URL nothing opens. */
        public static void ShowPrivacyPolicyWebView() {
            String url = GetPrivacyPolicyURL();
            Activity activity = PlatformHelper.Instance.GetActivity();
            // The URL is empty until SetPrivacyPolicyURL gives a non-null one.
            if (url.isEmpty() || activity == null) {
                PlatformHelper.Instance.LogWarningNative("Ivory:: no privacy policy to show");
                return;
            }
            // ACTION_VIEW hands the URI to whatever app handles it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // endregion

    // region Keystore, user profile, metrics

    public static final class KeystoreBinding {
        /**
         * Held in memory only, so values last as long as the process.
         */
        private final Map<String, String> _values = new HashMap<>();

        public synchronized void Set(String key, String value) {
            _values.put(key, value);
        }

        /** The stored value, or "" when the key is unknown. */
        public synchronized String Get(String key) {
            String value = _values.get(key);
            return value == null ? "" : value;
        }
    }

    public static final class UserProfileBinding {
        private static final String TOKEN_KEY = "ivory_notifications_token";
        private final Map<String, Boolean> _debugFlags = new HashMap<>();
        private SubscriptionStatus _subscriptionStatus = SubscriptionStatus.Unknown;
        private boolean _debugReportActive;
        private String _countryCode = "";
        private String _regionCode = "";

        public String GetNotificationsToken() {
            // Stored through PlatformHelper's persistent data under TOKEN_KEY, while the other
            // profile fields are kept in memory.
            return PlatformHelper.Instance.GetPersistentData(TOKEN_KEY, "");
        }

        public void SetNotificationsToken(String token) {
            PlatformHelper.Instance.SetPersistentData(TOKEN_KEY, token);
        }

        public synchronized boolean IsDebugFlagActive(String flag, boolean defaultValue) {
            Boolean value = _debugFlags.get(flag);
            // A flag never set returns the caller's default.
            return value == null ? defaultValue : value;
        }

        public synchronized void SetDebugFlagActive(String flag, boolean active) {
            _debugFlags.put(flag, active);
        }

        public synchronized boolean IsDebugReportActive() {
            return _debugReportActive;
        }

        public synchronized void SetDebugReportActive(boolean active) {
            _debugReportActive = active;
        }

        public synchronized void SetAppSubscriptionStatus(SubscriptionStatus status) {
            _subscriptionStatus = status;
        }

        public synchronized SubscriptionStatus GetAppSubscriptionStatus() {
            return _subscriptionStatus;
        }

        /** The country the core detected for the user, or "" before it did. */
        public synchronized String GetCountryCode() {
            return _countryCode;
        }

        public synchronized String GetRegionCode() {
            return _regionCode;
        }

        public synchronized void SetLocation(String countryCode, String regionCode) {
            // Null is stored as "", so the getters never return null.
            _countryCode = countryCode == null ? "" : countryCode;
            _regionCode = regionCode == null ? "" : regionCode;
        }
    }

    public static final class MetricsBinding {
        private final Map<String, Long> _values = new HashMap<>();

        /** The metric's value, or null when it was never recorded. */
        public synchronized Long GetValueLong(String metric) {
            return _values.get(metric);
        }

        public synchronized String GetValueString(String metric) {
            Long value = _values.get(metric);
            return value == null ? null : Long.toString(value);
        }

        public synchronized void SetValue(String metric, long value) {
            _values.put(metric, value);
        }

        synchronized void Increment(String metric) {
            Long value = _values.get(metric);
            // A metric never recorded starts at 1: absent becomes 1, then 2 on the next call.
            _values.put(metric, value == null ? 1 : value + 1);
        }
    }

    // endregion

    // region Analytics, profilers

    public static final class AnalyticsBinding {
        /**
         * Bridge Objects called by name; CallModule skips any method a module lacks.
         */
        private final List<Object> _modules = new ArrayList<>();
        private boolean _initialized;

        /** Registers an analytics module bridge (its Analytics_* and LogEvent methods). */
        public synchronized void AddModule(Object module) {
            _modules.add(module);
        }

        private synchronized List<Object> modules() {
            // A snapshot, so modules run without the lock and an AddModule during a loop cannot
            // disturb the iteration.
            return new ArrayList<>(_modules);
        }

        /** Initializes every registered module once. */
        public boolean Initialize() {
            synchronized (this) {
                // The flag is set before modules are called, so a concurrent or later call returns
                // false at once; modules added afterwards are never initialized here.
                if (_initialized) {
                    return false;
                }
                _initialized = true;
            }
            for (Object module : modules()) {
                CallModule(module, "Analytics_Initialize", NO_ARGS);
            }
            return true;
        }

        public synchronized boolean IsInitialized() {
            return _initialized;
        }

        /** Events reach the modules only after Initialize, which runs once consent is known. */
        public void LogEvent(String name, String jsonParams) {
            // Checked on every call; events logged before Initialize are dropped, not queued.
            if (!IsInitialized()) {
                return;
            }
            for (Object module : modules()) {
                CallModule(module, "LogEvent", new Class<?>[]{String.class, String.class}, name, jsonParams);
            }
        }

        /**
         * Same gate as LogEvent; AdsBinding uses it for impressions.
         */
        void LogTrackedEvent(String type, String jsonParams) {
            if (!IsInitialized()) {
                return;
            }
            for (Object module : modules()) {
                CallModule(module, "LogTrackedEvent", new Class<?>[]{String.class, String.class}, type, jsonParams);
            }
        }

        /**
         * Not gated on Initialize, so exceptions reach the modules at any time.
         */
        void LogException(Throwable throwable) {
            for (Object module : modules()) {
                CallModule(module, "LogException", new Class<?>[]{Throwable.class}, throwable);
            }
        }
    }

    public static final class AnalyticsHelper {
        private AnalyticsHelper() {}

        public static void LogException(Throwable throwable) {
            // Written to the Android log first, so the exception is recorded even with no
            // analytics module.
            Log.w(TAG, "exception", throwable);
            Instance.Analytics.LogException(throwable);
        }
    }

    public static final class ProfilersBinding {
        private final List<Object> _modules = new ArrayList<>();
        private boolean _initialized;

        public synchronized void AddModule(Object module) {
            _modules.add(module);
        }

        public boolean Initialize() {
            List<Object> modules;
            synchronized (this) {
                if (_initialized) {
                    return false;
                }
                _initialized = true;
                // Copied inside the same lock as the flag, then initialized outside it.
                modules = new ArrayList<>(_modules);
            }
            for (Object module : modules) {
                CallModule(module, "Profilers_Initialize", NO_ARGS);
            }
            return true;
        }
    }

    // endregion

    // region Debug

    /**
     * The debug overlay is drawn by the native core's ImGui; without it no widget is drawn or
     * pressed, and warnings and errors go to the log.
     */
    public static final class DebugBinding {
        /**
         * The latest diagnostics JSON per name: adding under a name replaces the earlier text, and
         * GetDiagnostics returns null for a name never added.
         */
        private final Map<String, String> _diagnostics = new HashMap<>();

        public boolean ImGuiButton(String label) {
            return false;
        }

        public boolean ImGuiCollapsingHeader(String label) {
            return false;
        }

        public boolean ImGuiCheckbox(String label, boolean value) {
            // Returns the value passed in, so a checkbox never changes its setting.
            return value;
        }

        public void ImGuiText(String text) {}

        public void ImGuiTextWrapped(String text) {}

        public void AddWarning(String message, boolean showToUser) {
            PlatformHelper.Instance.LogWarningNative(message);
        }

        public void AddError(String message, boolean showToUser) {
            PlatformHelper.Instance.LogErrorNative(message);
        }

        public synchronized void AddDiagnostics(String name, String json) {
            _diagnostics.put(name, json);
        }

        public synchronized String GetDiagnostics(String name) {
            return _diagnostics.get(name);
        }
    }

    // endregion

    // region In-app messages

    /**
     * In-app message placements come from the native core's message queue; without it the queue
     * is empty, so starting it completes at once.
     */
    public static final class InAppMessagesBinding {
        private boolean _started;

        public void StartModuleProcess(SubscriptionStatus status, String userSegments,
                                       CompletionListener onQueueCompleted, ActionListener onShowPlacement,
                                       String extraParameters) {
            synchronized (this) {
                // Only the first call goes on; later calls return without calling
                // onQueueCompleted.
                if (_started) {
                    return;
                }
                _started = true;
            }
            // The status passed here becomes UserProfile's app subscription status before
            // completion is reported.
            Instance.UserProfile.SetAppSubscriptionStatus(status);
            if (onQueueCompleted != null) {
                // Completes with an empty result on the calling thread.
                onQueueCompleted.invoke("");
            }
        }
    }

    // endregion
}
