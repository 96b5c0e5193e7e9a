/*
 * Gives the core a single access point to the Android platform. Initialize stores the Application,
 * follows activity lifecycle events to track the activity in front, and counts launches in
 * SharedPreferences. Later calls read the stored Application, so manifest lookups, persistent
 * data, device type and density fall back to defaults before Initialize. The consent process
 * builds on the tracked activity: it shows the headless SDK's banner and feeds the stored choices
 * into the core's Consents binding. _application and _activity are shared state, guarded by this
 * instance's monitor.
 */
package com.torverel.ivorysdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OTBannerFragment;

import java.lang.ref.WeakReference;

/**
 * The Ivory core's view of the platform: the application, the activity in front, logs, the
 * manifest and persistent data. The application hands itself over once at start (Initialize).
 */
public final class PlatformHelper {
    private static final String TAG = "Ivory";
    private static final String PREFS = "com.torverel.ivorysdk.prefs";
    private static final String LAUNCH_COUNT_KEY = "ivory_launch_count";

    /**
     * Eager singleton; the private constructor keeps it the only instance.
     */
    public static final PlatformHelper Instance = new PlatformHelper();

    public enum DeviceType { Phone, Tablet, TV }

    private Application _application;
    /**
     * A weak reference, so holding the current activity never keeps a finished activity alive; it
     * starts empty, so GetActivity returns null until an activity is created or resumed.
     */
    private WeakReference<Activity> _activity = new WeakReference<>(null);

    private PlatformHelper() {}

    /**
     * Takes the application, follows its activities from now on and records this launch in the
     * core's metrics. Later calls with the same application do nothing.
     */
    public synchronized void Initialize(Application application) {
        // Compared by identity, so a second Initialize with the same Application registers no
        // second set of callbacks and counts no extra launch.
        if (_application == application) {
            return;
        }
        _application = application;
        // Created and resumed both record the activity, so the most recently resumed one is the
        // one in front.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                setActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {
                setActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Locks the outer instance, the same monitor as the synchronized methods, so this
                // check-and-clear cannot interleave with setActivity.
                synchronized (PlatformHelper.this) {
                    // Clears only when the destroyed activity is the one recorded, so destroying a
                    // background activity leaves the current one in place.
                    if (_activity.get() == activity) {
                        _activity = new WeakReference<>(null);
                    }
                }
            }
        });

        // Read-increment-write of the stored count, e.g. a stored 4 becomes 5; apply writes
        // asynchronously, but the value is visible to later reads at once.
        long launchCount = prefs().getLong(LAUNCH_COUNT_KEY, 0) + 1;
        prefs().edit().putLong(LAUNCH_COUNT_KEY, launchCount).apply();
        Ivory_Java.Instance.Metrics.SetValue(Ivory_Java.SystemMetrics.APPLICATION_LaunchCount, launchCount);
        Ivory_Java.Instance.Metrics.SetValue(Ivory_Java.SystemMetrics.SESSION_LaunchCTimestamp, GetSystemTimestamp());
    }

    private synchronized void setActivity(Activity activity) {
        _activity = new WeakReference<>(activity);
    }

    public synchronized Application GetApplication() {
        return _application;
    }

    /** The activity created or resumed last that is still alive, or null. */
    public synchronized Activity GetActivity() {
        return _activity.get();
    }

    /**
     * Runs the consent process and reports its result. Until the user has made a choice, the
     * consent banner is shown over the activity in front; each saved choice (UI event 17, from the
     * banner or its preference centre) is handed to the Consents binding, and the first one
     * completes the process. With a choice already stored, it completes at once with that choice;
     * where no banner can be shown, it completes with the choices the binding already holds.
     */
    public void StartConsentProcess(Ivory_Java.CompletionListener onCompleted) {
        Activity activity = GetActivity();
        // With no activity there is no banner and no SDK; completeConsent then leaves the
        // binding's existing choices untouched.
        if (activity == null) {
            completeConsent(null, onCompleted);
            return;
        }
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        // A FragmentActivity is required because the banner is a fragment shown through its
        // support fragment manager.
        if (!(activity instanceof FragmentActivity) || !sdk.shouldShowBanner()) {
            completeConsent(sdk, onCompleted);
            return;
        }
        // A one-element array, because the lambda cannot reassign a captured local; it separates
        // the first saved choice from later ones.
        boolean[] completed = {false};
        com.lansano.otpublishers.headless.Internal.Event.a events = new com.lansano.otpublishers.headless.Internal.Event.a();
        events.listener = event -> {
            if (event.type != 17) {
                return;
            }
            // Later saves, e.g. from the preference centre after the banner, only refresh the
            // binding and do not invoke onCompleted again.
            if (completed[0]) {
                readConsents(sdk);
                return;
            }
            completed[0] = true;
            completeConsent(sdk, onCompleted);
        };
        OTBannerFragment banner = new OTBannerFragment();
        banner.setSdk(sdk);
        banner.setEventHandler(events);
        banner.show(((FragmentActivity) activity).getSupportFragmentManager(), "OT_BANNER");
    }

    private void completeConsent(OTPublishersHeadlessSDK sdk, Ivory_Java.CompletionListener onCompleted) {
        // Choices are read only when the SDK no longer wants the banner, that is, once a choice is
        // stored.
        if (sdk != null && !sdk.shouldShowBanner()) {
            readConsents(sdk);
        }
        // SetReady comes before the callback, so the listener already sees consents as ready.
        Ivory_Java.Instance.Consents.SetReady();
        onCompleted.invoke("success");
    }

    /** The purposes' stored choices as the Consents binding's categories. */
    private static void readConsents(OTPublishersHeadlessSDK sdk) {
        Ivory_Java.ConsentsBinding consents = Ivory_Java.Instance.Consents;
        // Each category maps to a fixed group ID, read through consentStatus.
        consents.SetUserConsentStatus(Ivory_Java.ConsentCategory.Functional, consentStatus(sdk, "C0003"));
        consents.SetUserConsentStatus(Ivory_Java.ConsentCategory.Performance, consentStatus(sdk, "C0002"));
        consents.SetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting, consentStatus(sdk, "C0004"));
    }

    private static Ivory_Java.ConsentStatus consentStatus(OTPublishersHeadlessSDK sdk, String groupId) {
        // 1 and 0 map to given and not given; any other value, e.g. -1, maps to Unknown.
        switch (sdk.getConsentStatusForGroupId(groupId)) {
            case 1:
                return Ivory_Java.ConsentStatus.ConsentGiven;
            case 0:
                return Ivory_Java.ConsentStatus.ConsentNotGiven;
            default:
                return Ivory_Java.ConsentStatus.Unknown;
        }
    }

    public void LogInfoNative(String message) {
        Log.i(TAG, message);
    }

    public void LogWarningNative(String message) {
        Log.w(TAG, message);
    }

    public void LogErrorNative(String message) {
        Log.e(TAG, message);
    }

    /** The application's manifest meta-data value for the key, or "" when there is none. */
    public String GetManifestValue(String key) {
        Application application = GetApplication();
        if (application == null) {
            return "";
        }
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData != null ? info.metaData.get(key) : null;
            // Meta-data of any type is returned through toString, e.g. an integer 5 becomes "5".
            return value != null ? value.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Requires a non-null Application; Initialize sets it before its own use, and the public
     * accessors check it first.
     */
    private SharedPreferences prefs() {
        return GetApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String GetPersistentData(String key, String defaultValue) {
        if (GetApplication() == null) {
            return defaultValue;
        }
        return prefs().getString(key, defaultValue);
    }

    /**
     * Before Initialize the write is silently dropped.
     */
    public void SetPersistentData(String key, String value) {
        if (GetApplication() != null) {
            prefs().edit().putString(key, value).apply();
        }
    }

    public long GetSystemTimestamp() {
        return System.currentTimeMillis();
    }

    /** A DeviceType ordinal: large screens count as tablets. */
    public int GetDeviceType() {
        Application application = GetApplication();
        if (application == null) {
            return DeviceType.Phone.ordinal();
        }
        // The masked size values are ordered, so both large and xlarge screens count as tablets.
        int size = application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? DeviceType.Tablet.ordinal() : DeviceType.Phone.ordinal();
    }

    public float GetDisplayDensity() {
        Application application = GetApplication();
        // Defaults to 1 before Initialize.
        return application == null ? 1f : application.getResources().getDisplayMetrics().density;
    }
}
