/*
 * Bridges native code to Firebase Remote Config, Cloud Messaging, Analytics and Crashlytics.
 * Fetch, activate, token and app-instance-id tasks complete on a shared cached thread pool, and
 * their outcomes are reported back through native callback methods. Consent status from Ivory_Java
 * drives each module's Firebase switches: each *_Initialize applies the current flags once and
 * registers a consent-changed listener that re-applies them. Analytics_Initialize must run before
 * any method that uses _firebaseAnalytics, because that field is assigned only there. Tracked
 * events are renamed and their parameters remapped through two static tables before they are
 * logged.
 */
package com.torverel.ivorysdk.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.core.JSONHelper;
import com.torverel.ivorysdk.core.PlatformHelper;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BindingChecks;

public final class FirebaseModuleBridgeHelper {
    /**
     * Assigned only in Analytics_Initialize; Analytics_UpdateCMPFlags, SetUserProperty, SetUserId,
     * both LogEvent overloads and LogTrackedEvent all dereference it.
     */
    private FirebaseAnalytics _firebaseAnalytics;
    /**
     * Each Firebase task completion in this class is delivered on this pool. As a result, the
     * native callbacks and consent-id updates below run on pool threads, not on the thread that
     * started the task.
     */
    private static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();

    /**
     * SDK event types that LogTrackedEvent replaces with a Firebase event name; types absent here
     * are logged under their own name.
     */
    private static final Map<String, String> _IvoryToFirebaseEventMap = new HashMap<String, String>() {{
        put(Ivory_Java.SystemEvents.ADS_AD_ImpressionTracked, "ad_impression");
    }};

    /**
     * SDK ad parameter keys and the Firebase keys they become, applied only for events found in
     * the event map. Identity pairs such as ad_format keep their name, and unlisted keys pass
     * through unchanged.
     */
    private static final Map<String, String> _IvoryToFirebaseParametersMap = new HashMap<String, String>() {{
        put("ad_mediator", "ad_platform");
        put("adunit_id", "ad_unit_name");
        put("ad_format", "ad_format");
        put("ad_value", "value");
        put("ad_currency", "currency");
        put("ad_source", "ad_source");
    }};

    // region Profilers

    private void Profilers_UpdateCMPFlags() {}

    /**
     * Applies the profiler consent flags once, then subscribes to consent changes so they are
     * re-applied; always returns true.
     */
    private boolean Profilers_Initialize() {
        Profilers_UpdateCMPFlags();
        Ivory_Java.Instance.Events.SystemAddRemovableListener(Ivory_Java.SystemEvents.CONSENTS_SdkConsentChanged, this::profilersConsentChanged);

        return true;
    }

    private void Profilers_Disable() {}

    /**
     * None of the trace methods trace anything; each only logs a warning, and GetTraceAttribute
     * returns null.
     */
    private void StartTrace(String traceName) {
        PlatformHelper.Instance.LogWarningNative("Firebase performance has been removed in 4.10.3");
    }

    private void StopTrace(String traceName) {
        PlatformHelper.Instance.LogWarningNative("Firebase performance has been removed in 4.10.3");
    }

    private void IncrementTraceMetric(String traceName, String metricName, long incrementBy) {
        PlatformHelper.Instance.LogWarningNative("Firebase performance has been removed in 4.10.3");
    }

    private void SetTraceAttribute(String traceName, String attribute, String value) {
        PlatformHelper.Instance.LogWarningNative("Firebase performance has been removed in 4.10.3");
    }

    @SuppressWarnings("unused")
    private String GetTraceAttribute(String traceName, String attribute) {
        PlatformHelper.Instance.LogWarningNative("Firebase performance has been removed in 4.10.3");
        return null;
    }

    /**
     * Consent-change callback that re-applies the profiler flags and returns false to the event
     * system.
     */
    private boolean profilersConsentChanged(String key, String value) {
        Profilers_UpdateCMPFlags();
        return false;
    }

    // endregion

    // region Remote Config

    private boolean RemoteConfigs_Initialize(String rcDefaultCfg) {
        // With the firebase_rc_debug_disable_cache debug flag on, the minimum fetch interval
        // becomes zero, so every fetch contacts the server instead of reusing a recent result.
        Context context = PlatformHelper.Instance.GetApplication();
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        if (Ivory_Java.Instance.UserProfile.IsDebugFlagActive("firebase_rc_debug_disable_cache", false)) {
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        }

        // getIdentifier returns 0 when no XML resource with that name exists in the app package.
        // In that case no defaults are installed and lookups fall back to the static source.
        int configValueId = context.getResources().getIdentifier(rcDefaultCfg, "xml", context.getPackageName());
        if (configValueId > 0) {
            firebaseRemoteConfig.setDefaultsAsync(configValueId);
        }

        // Returns true even without a defaults file, since neither the settings call nor the
        // defaults call is awaited.
        return true;
    }

    private void RemoteConfigs_Disable() {}

    /**
     * Fetches without activating; the fetched values stay unused until ApplyCachedRemoteConfig
     * activates them.
     */
    private void DownloadAndCacheRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetch().addOnCompleteListener(
            BACKGROUND_EXECUTOR, this::downloadAndCacheComplete
        );
    }

    /**
     * Only success or failure reaches native code; the failure cause is not passed on.
     */
    private void downloadAndCacheComplete(Task<Void> downloadTask){
        if (downloadTask.isSuccessful()) {
            OnRemoteConfigDownloaded();
        }
        else {
            OnRemoteConfigDownloadFailed();
        }
    }

    private native void OnRemoteConfigDownloaded();
    private native void OnRemoteConfigDownloadFailed();

    /**
     * Activates the last fetched values; the outcome is reported through
     * applyCachedConfigComplete.
     */
    private void ApplyCachedRemoteConfig() {
        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(
            BACKGROUND_EXECUTOR, this::applyCachedConfigComplete
        );
    }

    private void applyCachedConfigComplete(Task<Boolean> applyTask) {
        if (applyTask.isSuccessful()) {
            // getResult is true when newly fetched values were activated, and false when the
            // active set was already current.
            OnRemoteConfigApplied(applyTask.getResult());
        }
        else {
            OnRemoteConfigApplyFailed();
        }
    }

    private native void OnRemoteConfigApplied(boolean didApply);
    private native void OnRemoteConfigApplyFailed();

    /**
     * Fetch and activate run as one task, so a single completion reports both stages.
     */
    private void DownloadAndApplyRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(
            BACKGROUND_EXECUTOR, this::downloadAndApplyComplete
        );
    }

    private void downloadAndApplyComplete(Task<Boolean> applyTask) {
        // The one result is split into a downloaded callback followed by an applied callback.
        // Native code thus sees the same pair as after separate DownloadAndCacheRemoteConfig and
        // ApplyCachedRemoteConfig calls; on failure, both failure callbacks fire.
        if (applyTask.isSuccessful()) {
            OnRemoteConfigDownloaded();
            OnRemoteConfigApplied(applyTask.getResult());
        }
        else {
            OnRemoteConfigDownloadFailed();
            OnRemoteConfigApplyFailed();
        }
    }

    private void RemoteConfigs_RenderDebug() {
        Ivory_Java ivory = Ivory_Java.Instance;
        // fetch(0) ignores the age of any cached result and always contacts the server;
        // forceFetchComplete then activates what arrives.
        if (ivory.Debug.ImGuiButton("Force fetch and activate")) {
            FirebaseRemoteConfig.getInstance().fetch(0).addOnCompleteListener(
                BACKGROUND_EXECUTOR, this::forceFetchComplete
            );
        }

        if (ivory.Debug.ImGuiCollapsingHeader("Key-Value Pairs")) {
            // Lists every key with its current value rendered as a string, regardless of where the
            // value came from.
            Map<String, FirebaseRemoteConfigValue> configPairs = FirebaseRemoteConfig.getInstance().getAll();
            for (Map.Entry<String, FirebaseRemoteConfigValue> entry : configPairs.entrySet()) {
                ivory.Debug.ImGuiText("Key:" + entry.getKey());
                ivory.Debug.ImGuiText("Value:" + entry.getValue().asString());
            }
        }

        // The checkbox only stores the flag. The flag is read in RemoteConfigs_Initialize, so a
        // change takes effect the next time that runs.
        boolean currentValue = ivory.UserProfile.IsDebugFlagActive("firebase_rc_debug_disable_cache", false);
        boolean newValue = ivory.Debug.ImGuiCheckbox("Do not cache", currentValue);

        if (newValue != currentValue) {
            // Because the two booleans differ here, !currentValue equals newValue.
            ivory.UserProfile.SetDebugFlagActive("firebase_rc_debug_disable_cache", !currentValue);
        }
    }

    /**
     * On success, the fetched values are activated and reported through applyCachedConfigComplete;
     * a failed forced fetch reports nothing.
     */
    private void forceFetchComplete(Task<Void> downloadTask) {
        if (downloadTask.isSuccessful()) {
            ApplyCachedRemoteConfig();
        }
    }

    /**
     * Unlike the typed getters, this takes no fallback; a missing key yields the library's static
     * string default.
     */
    private String GetStringValue(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    private long GetLongValue(String key, long defaultValue) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigValue value = firebaseRemoteConfig.getValue(key);

        // VALUE_SOURCE_STATIC means the key is in neither the activated config nor the defaults,
        // so the caller's default wins over the library's static value.
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }

        // A value that does not parse as a long, e.g. "abc", throws IllegalArgumentException and
        // also yields defaultValue.
        try {
            return value.asLong();
        }
        catch (IllegalArgumentException ignored) {
            return defaultValue;
        }
    }

    private double GetDoubleValue(String key, double defaultValue) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigValue value = firebaseRemoteConfig.getValue(key);

        // Same fallback rules as GetLongValue: an absent key or an unparseable value, e.g. "1.5x",
        // yields defaultValue.
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }

        try {
            return value.asDouble();
        }
        catch (IllegalArgumentException ignored) {
            return defaultValue;
        }
    }

    private boolean GetBooleanValue(String key, boolean defaultValue) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigValue value = firebaseRemoteConfig.getValue(key);

        // asBoolean accepts only the library's recognised true and false spellings; anything else,
        // such as "maybe", throws and yields defaultValue.
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }

        try {
            return value.asBoolean();
        }
        catch (IllegalArgumentException ignored) {
            return defaultValue;
        }
    }

    // endregion

    // region Notifications

    private void Notifications_SetTag(String tag) {
        // Subscribes this device to the messaging topic named tag. The returned task is not
        // observed, so a failed subscription is not reported.
        FirebaseMessaging.getInstance().subscribeToTopic(tag);
    }

    public void Notifications_GetToken() {
        // Requests the current registration token and reports it to native code as JSON from a
        // pool thread.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
            BACKGROUND_EXECUTOR, new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", "Firebase");

                        // Failure sends {"name":"Firebase","errors":[text]} through
                        // OnSettingsChangedFailed, adding the exception message when one exists.
                        if (!task.isSuccessful()) {
                            JSONArray errors = new JSONArray();
                            if (task.getException() != null) {
                                errors.put("Getting FCM registration token failed\n" + task.getException().getMessage());
                            }
                            else {
                                errors.put("Getting FCM registration token failed with null exception.");
                            }

                            jsonObject.put("errors", errors);
                            OnSettingsChangedFailed(jsonObject.toString());
                            return;
                        }

                        String token = task.getResult();
                        jsonObject.put("fcm_token", token);

                        Ivory_Java ivory = Ivory_Java.Instance;
                        // The token saved in the user profile is compared before it is
                        // overwritten. For example, stored "t1" with new "t2" gives
                        // fcm_token_changed true, while a repeat of "t1" gives false.
                        jsonObject.put("fcm_token_changed", !token.equals(ivory.UserProfile.GetNotificationsToken()));

                        // Saved before the callback so that the next request compares against this
                        // token.
                        ivory.UserProfile.SetNotificationsToken(token);
                        OnSettingsChanged(jsonObject.toString());
                    }
                    catch (JSONException e) {
                        // After a JSON error no callback reaches native code for this request. The
                        // exception reaches Crashlytics only with Performance consent.
                        LogException(e);
                    }
                }
            }
        );
    }

    private native void OnSettingsChanged(String jsonData);
    private native void OnSettingsChangedFailed(String jsonData);

    private void Notifications_UpdateCMPFlags() {
        // Automatic token generation is on only when Functional consent is ConsentGiven; any other
        // status turns it off.
        FirebaseMessaging.getInstance().setAutoInitEnabled(Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Functional) == Ivory_Java.ConsentStatus.ConsentGiven);
    }

    private boolean Notifications_Initialize() {
        Ivory_Java ivory = Ivory_Java.Instance;
        // Unready consents only produce a warning. Initialization continues with whatever status
        // Consents reports now, and the listener registered below re-applies the flag on later
        // changes.
        if (!ivory.Consents.IsReady()) {
            ivory.Debug.AddWarning("Firebase Notifications_Initialize is called but Consents modules is not initialized.", false);
        }
        Notifications_UpdateCMPFlags();

        ivory.Events.SystemAddRemovableListener(Ivory_Java.SystemEvents.CONSENTS_SdkConsentChanged, this::notificationsConsentChanged);

        return true;
    }

    private void Notifications_Disable() {}

    /**
     * Consent-change callback that re-applies the messaging auto-init flag and returns false to
     * the event system.
     */
    private boolean notificationsConsentChanged(String key, String value) {
        Notifications_UpdateCMPFlags();
        return false;
    }

    // endregion

    // region Analytics

    private void Analytics_UpdateCMPFlags() {
        // Two SDK categories feed one consent map: Performance governs analytics storage, and
        // Targeting governs all three ad types. Any status other than ConsentGiven, including an
        // undecided one, maps to DENIED.
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consented = new EnumMap<>(FirebaseAnalytics.ConsentType.class);

        consented.put(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance) == Ivory_Java.ConsentStatus.ConsentGiven ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED
        );

        consented.put(
                FirebaseAnalytics.ConsentType.AD_STORAGE,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting) == Ivory_Java.ConsentStatus.ConsentGiven ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED
        );

        consented.put(
                FirebaseAnalytics.ConsentType.AD_USER_DATA,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting) == Ivory_Java.ConsentStatus.ConsentGiven ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED
        );

        consented.put(
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
                Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting) == Ivory_Java.ConsentStatus.ConsentGiven ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED
        );
        
        _firebaseAnalytics.setConsent(consented);
        // Mirrors the Targeting decision as a "true" or "false" string user property.
        _firebaseAnalytics.setUserProperty("allow_personalized_ads", Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting) == Ivory_Java.ConsentStatus.ConsentGiven ? "true" : "false");

        // Both analytics and Crashlytics collection follow Performance consent. For example,
        // Performance given with Targeting withheld enables collection but denies all three ad
        // types.
        _firebaseAnalytics.setAnalyticsCollectionEnabled(Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance) == Ivory_Java.ConsentStatus.ConsentGiven);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance) == Ivory_Java.ConsentStatus.ConsentGiven);

        // Once resolved, the app instance id is stored as a consent id. A missing id is stored as
        // "null" and a failed lookup as "error".
        _firebaseAnalytics.getAppInstanceId().addOnCompleteListener(BACKGROUND_EXECUTOR, new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    String id = task.getResult();
                    Ivory_Java.Instance.Consents.SetConsentId("firebase_app_instance_id", id != null ? id : "null");
                }
                else {
                    Ivory_Java.Instance.Consents.SetConsentId("firebase_app_instance_id", "error");
                }
            }
        });
    }

    private void Analytics_Disable() {}

    private boolean Analytics_Initialize() {
        // Must come before Analytics_UpdateCMPFlags below, which dereferences this field.
        _firebaseAnalytics = FirebaseAnalytics.getInstance(PlatformHelper.Instance.GetApplication());

        Ivory_Java ivory = Ivory_Java.Instance;
        if (!ivory.Consents.IsReady()) {
            ivory.Debug.AddWarning("Firebase Analytics_Initialize is called but Consents modules is not initialized.", false);
        }
        Analytics_UpdateCMPFlags();

        // Registered after the first flag update, so each later consent change re-applies every
        // analytics and crash-reporting flag.
        ivory.Events.SystemAddRemovableListener(Ivory_Java.SystemEvents.CONSENTS_SdkConsentChanged, this::analyticsConsentChanged);

        return true;
    }

    private boolean Analytics_LoadConfig(boolean cmpWasPresent) {
        // Runs only when no consent platform was present and Performance is not explicitly
        // ConsentNotGiven. For example, an undecided status with no platform grants analytics
        // storage and turns collection on. It fetches its own instance rather than the field, so
        // it does not depend on Analytics_Initialize.
        if (!cmpWasPresent && Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance) != Ivory_Java.ConsentStatus.ConsentNotGiven) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PlatformHelper.Instance.GetApplication());

            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consented = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consented.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);

            firebaseAnalytics.setConsent(consented);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }

        return true;
    }

    /**
     * Consent-change callback that re-applies all analytics flags and returns false to the event
     * system.
     */
    private boolean analyticsConsentChanged(String key, String value) {
        Analytics_UpdateCMPFlags();
        return false;
    }

    private void AnalyticsRenderDebug() {
        Ivory_Java ivory = Ivory_Java.Instance;

        // Shows the project and application ids from the default FirebaseApp options.
        ivory.Debug.ImGuiText("projectId:" + FirebaseApp.getInstance().getOptions().getProjectId());
        ivory.Debug.ImGuiText("applicationId:" + FirebaseApp.getInstance().getOptions().getApplicationId());

        boolean enableCrashTest = ivory.Debug.ImGuiCollapsingHeader("Crashlytics");
        if (enableCrashTest) {
            // When the Test Crash button reports a press, the other three test buttons are skipped
            // on that pass.
            if (ivory.Debug.ImGuiButton("Test Crash")) {
                BindingChecks.triggerCrash("Test Crash");
            }
            else {
                if (ivory.Debug.ImGuiButton("Test Custom Keys")) {
                    // Sends fixed sample keys of string, boolean and float type to Crashlytics.
                    CustomKeysAndValues myCustomKeysAndValues = new CustomKeysAndValues.Builder().putString("string key", "string value")
                            .putString("string key 2", "string  value 2")
                            .putBoolean("boolean key", true)
                            .putBoolean("boolean key 2", false)
                            .putFloat("float key", 1.01f)
                            .putFloat("float key 2", 2.02f)
                            .build();

                    FirebaseCrashlytics.getInstance().setCustomKeys(myCustomKeysAndValues);
                }
                if (ivory.Debug.ImGuiButton("Test Custom Log Message")) {
                    FirebaseCrashlytics.getInstance().log("Horton Custom Log Message");
                }
                if (ivory.Debug.ImGuiButton("Report non-fatal exception")) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("non-fatal exception"));
                }
            }
        }
    }

    @SuppressWarnings("unused")
    private void SetUserProperty(String name, String value) {
        _firebaseAnalytics.setUserProperty(name, value);
    }

    @SuppressWarnings("unused")
    private void SetUserId(String id) {
        // The same id is also registered with Consents under firebase_user_id.
        _firebaseAnalytics.setUserId(id);
        Ivory_Java.Instance.Consents.SetConsentId("firebase_user_id", id);
    }

    private void LogEvent(String name) {
        _firebaseAnalytics.logEvent(name, null);
    }

    private void LogEvent(String name, String jsonParams){
        try {
            // event names are truncated to 40 characters
            if (name.length() > 40 ) {
                // For example, a 45-character name keeps only characters 0 to 39; parameters are
                // converted the same way in both branches.
                _firebaseAnalytics.logEvent(name.substring(0, 40), JSONHelper.JsonStringToBundle(jsonParams, true));
            } else {
                _firebaseAnalytics.logEvent(name, JSONHelper.JsonStringToBundle(jsonParams, true));
            }
        }
        catch (JSONException ex) {
            // On a JSON parse error the event is dropped.
            LogException(ex);
        }
    }

    private void LogTrackedEvent(String type, String jsonParams) {
        Bundle jsonBundle;
        try {
            // Only mapped event types get parameter renaming; other types are converted directly
            // from the JSON string.
            if (_IvoryToFirebaseEventMap.containsKey(type)) {
                type = _IvoryToFirebaseEventMap.get(type);
                JSONObject jsonParamsObj = JSONHelper.JsonStringToJson(jsonParams, true);
                JSONObject finalParams = new JSONObject();

                // Each key is copied once, under its Firebase name or unchanged. For example,
                // {"ad_mediator":"m","ad_value":0.5,"level":3} becomes
                // {"ad_platform":"m","value":0.5,"level":3}.
                Iterator<String> it = jsonParamsObj.keys();
                while(it.hasNext()) {
                    String ivoryParam = it.next();
                    if (_IvoryToFirebaseParametersMap.containsKey(ivoryParam)) {
                        String firebaseParam = _IvoryToFirebaseParametersMap.get(ivoryParam);
                        finalParams.put(firebaseParam, jsonParamsObj.get(ivoryParam));
                    }
                    else {
                        finalParams.put(ivoryParam, jsonParamsObj.get(ivoryParam));
                    }
                }
                jsonBundle = JSONHelper.JsonToBundle(finalParams, true);
            }
            else {
                jsonBundle = JSONHelper.JsonStringToBundle(jsonParams, true);
            }
        }
        catch (JSONException ex) {
            // A malformed payload skips the event entirely after the exception is reported.
            LogException(ex);
            return;
        }

        String fireEventName = type;

        // Replace dashes in the event name with underscores.
        fireEventName = fireEventName.replace('-', '_');
        // The dash replacement runs after mapping, so "ad-click" is logged as "ad_click"; this
        // method applies no 40-character cut.
        _firebaseAnalytics.logEvent(fireEventName, jsonBundle);
    }

    public void LogException(String error, String stacktrace) {
        // Joins the message and stack trace text with a newline into one exception message; the
        // recorded stack is the one created here.
        Exception ex = new Exception(error + "\n" + stacktrace);
        LogException(ex);
    }

    private void LogException(Throwable ex) {
        // Reports routed through this method reach Crashlytics only when Performance consent is
        // ConsentGiven.
        if (Ivory_Java.Instance.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Performance) != Ivory_Java.ConsentStatus.ConsentGiven) {
            return;
        }

        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    // endregion
}
