/*
 * Connects the host ad layer's abstract banner, interstitial and rewarded calls to the AppLovin
 * MAX SDK, and pushes the app's targeting-consent state into MAX and several mediated networks.
 * LoadConfig stores settings in fields that are read later: SDK-wide extras in Initialize, and
 * banner or interstitial extras each time one of those ads is created. So the config must be
 * loaded before those calls for it to take effect. Each ad is wrapped in a MAX reference object
 * that goes back to the base class and is cast back in the show, hide, reload and unload methods.
 * Typed On* forwarders pass wrapper callbacks up to the base, and paid-revenue callbacks become
 * impression JSON.
 */
package com.torverel.ivorysdk.max;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.privacy.model.CCPA;
import com.chartboost.sdk.privacy.model.GDPR;
import com.facebook.ads.AdSettings;
import com.torverel.ivorysdk.core.AdModuleBridgeHelper;
import com.torverel.ivorysdk.core.BannerReference;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.core.PlatformHelper;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.mediation.LevelPlay;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MAXAdModuleBridgeHelper extends AdModuleBridgeHelper implements MaxAdRevenueListener {
    /**
     * Key/value pairs copied onto each new banner view in LoadBanner; stays null until LoadConfig
     * finds "banner_extra_parameters".
     */
    private JSONObject _bannerExtraParameters;
    /**
     * True unless LoadConfig reads "auto_reload_interstitials"; this class exposes it only through
     * IsAutoReloadInterstitialsEnabled.
     */
    private boolean _autoReloadInterstitials = true;
    /**
     * -1 means no custom background. ARGBtoColorInt(1, 1, 1, 1) also yields -1, so opaque white
     * leaves the banner background unchanged.
     */
    private int _backgroundColor = -1;
    /**
     * SDK-wide extra parameters, applied to the AppLovin settings inside Initialize, so LoadConfig
     * must run first.
     */
    private JSONObject _extraParameters;
    /**
     * Extra parameters copied onto each MaxInterstitialAd created by either LoadInterstitial
     * overload.
     */
    private JSONObject _interstitialExtraParameters;
    /**
     * Read only in FinishSDKInitialization, where it decides whether Amazon registration enables
     * geolocation.
     */
    private boolean _locationCollection = false;
    /**
     * Starts muted; Initialize passes it to the SDK settings, and LoadConfig can change it through
     * "mute_audio".
     */
    private boolean _muteAudio = true;

    /**
     * Packs four 0..1 channels into one ARGB int, scaling each to 0..255 with +0.5 for rounding.
     * For example, (1, 1, 0, 0.5) gives a=255, r=255, g=0 and b=(int)(127.5+0.5)=128, which is
     * 0xFFFF0080, a negative int because alpha fills the sign bit. Values outside 0..1 are not
     * clamped, so their bits spill into the neighbouring channel.
     */
    public static int ARGBtoColorInt(float alpha, float red, float green, float blue) {
        return (((int) ((alpha * 255.0f) + 0.5f)) << 24) | (((int) ((red * 255.0f) + 0.5f)) << 16) | (((int) ((green * 255.0f) + 0.5f)) << 8) | ((int) ((blue * 255.0f) + 0.5f));
    }

    /**
     * Needs a live, non-finishing activity; without one nothing runs, not even
     * OnInitializedNative. With one, it sets up Amazon when the base class accepts that network,
     * marks AppLovin as initialized, and then notifies the base.
     */
    private void FinishSDKInitialization() {
        Activity GetActivity = PlatformHelper.Instance.GetActivity();
        if (GetActivity != null && !GetActivity.isFinishing()) {
            GetActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }
            });
            // The Amazon block runs only when the base class's TrySettingAdNetworkInitialized
            // returns true for this network name.
            if (TrySettingAdNetworkInitialized("AmazonPublisherServices")) {
                String str = null;
                try {
                    // GET_META_DATA fills metaData with the application's manifest meta-data
                    // entries. toString accepts the id whether the manifest holds it as text or as
                    // a number.
                    Object obj = GetActivity.getPackageManager().getApplicationInfo(GetActivity.getPackageName(), PackageManager.GET_META_DATA).metaData.get("APSApplicationId");
                    if (obj != null) {
                        str = obj.toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
                }
                // An absent or empty id skips registration, even though the network was already
                // reported as initialized above.
                if (str != null && !str.isEmpty()) {
                    AdRegistration.getInstance(str, GetActivity.getApplicationContext());
                    // Declares MRAID 1.0 through 3.0 as supported under the CUSTOM policy for
                    // Amazon creatives.
                    AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
                    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
                    // Geolocation is enabled only when LoadConfig set "location_collection" to
                    // true.
                    if (_locationCollection) {
                        AdRegistration.useGeoLocation(true);
                    }
                }
            }
            // The return value is ignored here; AppLovin is reported whatever the Amazon outcome
            // was.
            TrySettingAdNetworkInitialized("AppLovin");
            // Called last, so the base hears of initialization only after both networks have been
            // handled.
            OnInitializedNative();
        }
    }

    /**
     * Runs only while the debug report is active. It turns a MaxError into JSON with its code,
     * message, mediated-network error and, if present, the waterfall with one entry per network
     * response. The result is stored through Debug.AddDiagnostics under the given key.
     */
    public static void HandleErrorDiagnostic(String str, MaxError maxError) {
        if (Ivory_Java.Instance.UserProfile.IsDebugReportActive()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("code", maxError.getCode());
                jSONObject.put("message", maxError.getMessage());
                jSONObject.put("mediated_network_error_code", maxError.getMediatedNetworkErrorCode());
                jSONObject.put("mediated_network_error_message", maxError.getMediatedNetworkErrorMessage());
                if (maxError.getWaterfall() != null) {
                    MaxAdWaterfallInfo waterfall = maxError.getWaterfall();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("name", waterfall.getName());
                    jSONObject2.put("test_name", waterfall.getTestName());
                    // Entries are keyed by mediated network name, and JSONObject.put replaces
                    // values. So if two responses come from the same network, only the last one is
                    // kept.
                    for (MaxNetworkResponseInfo next : waterfall.getNetworkResponses()) {
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("ad_load_state", next.getAdLoadState());
                        jSONObject3.put("latency", next.getLatencyMillis());
                        // Credentials and the error fields are added only when the response has
                        // them; latency and load state are always written.
                        if (next.getCredentials() != null) {
                            jSONObject3.put("credentials", next.getCredentials().toString());
                        }
                        if (next.getError() != null) {
                            jSONObject3.put("error_code", next.getError().getCode());
                            jSONObject3.put("error_message", next.getError().getMessage());
                        }
                        jSONObject2.put(next.getMediatedNetwork().getName(), jSONObject3);
                    }
                    jSONObject.put("waterfall", jSONObject2);
                }
            } catch (JSONException e) {
                // A JSONException ends the build partway, but the partial object still reaches
                // AddDiagnostics below.
                e.printStackTrace();
            }
            Ivory_Java.Instance.Debug.AddDiagnostics(str, jSONObject.toString());
        }
    }

    /**
     * Uses whatever activity PlatformHelper holds when called; the consent-change listener reaches
     * this through the static updateUserConsent.
     */
    private void UpdateUserConsent() {
        UpdateUserConsent(PlatformHelper.Instance.GetActivity());
    }

    /**
     * A null activity makes this a no-op. Only the Targeting category is read, and any status
     * other than given or not given changes nothing.
     */
    private void UpdateUserConsent(Activity activity) {
        if (activity != null) {
            Ivory_Java ivory_Java2 = Ivory_Java.Instance;
            // For Allowed or Denied, AppLovin consent and the Meta data-processing options are
            // always set. The Chartboost, LevelPlay, Unity and RenlaRix settings are only
            // applied when the consent UI is GDPR or CPRA.
            switch (ivory_Java2.Consents.GetUserConsentStatus(Ivory_Java.ConsentCategory.Targeting)) {
                case ConsentGiven:
                    AppLovinPrivacySettings.setHasUserConsent(true);
                    // An empty options array applies no Limited Data Use restrictions for the Meta
                    // SDK.
                    AdSettings.setDataProcessingOptions(new String[0]);
                    switch (ivory_Java2.Consents.GetConsentUIType()) {
                        case GDPR: {
                            // With the GDPR consent UI, given consent maps to behavioural data use
                            // for Chartboost and gdpr.consent=true for Unity.
                            Chartboost.addDataUseConsent(activity, new GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL));
                            LevelPlay.setConsent(true);
                            MetaData metaData = new MetaData(activity);
                            metaData.set("gdpr.consent", true);
                            // Unity MetaData values take effect only once commit() is called; the
                            // same holds for each MetaData below.
                            metaData.commit();
                            return;
                        }
                        case CPRA: {
                            // Under the CPRA consent UI, given consent means the user has not
                            // opted out of sale, so do-not-sell is false everywhere.
                            AppLovinPrivacySettings.setDoNotSell(false);
                            Chartboost.addDataUseConsent(activity, new CCPA(CCPA.CCPA_CONSENT.OPT_IN_SALE));
                            LevelPlay.setMetaData("do_not_sell", "false");
                            MetaData metaData2 = new MetaData(activity);
                            metaData2.set("privacy.consent", true);
                            metaData2.commit();
                            // The US privacy string comes from persistent data key
                            // IABUSPrivacy_String, and is empty if nothing was stored.
                            RenlaRix.setPrivacyPreferences(new RenlaRixPrivacyPreferences.Builder().setSubjectToCoppa(false).setDoNotTrack(false).setUsPrivacyConsentString(PlatformHelper.Instance.GetPersistentData("IABUSPrivacy_String", "")).build());
                            return;
                        }
                        default:
                            break;
                    }
                    break;
                case ConsentNotGiven:
                    AppLovinPrivacySettings.setHasUserConsent(false);
                    // Limited Data Use with country/state left to the Meta SDK to detect
                    AdSettings.setDataProcessingOptions(new String[]{"LDU"}, 0, 0);
                    switch (ivory_Java2.Consents.GetConsentUIType()) {
                        case GDPR: {
                            // Denied consent under GDPR maps to non-behavioural use for Chartboost
                            // and consent=false for LevelPlay and Unity.
                            Chartboost.addDataUseConsent(activity, new GDPR(GDPR.GDPR_CONSENT.NON_BEHAVIORAL));
                            LevelPlay.setConsent(false);
                            MetaData metaData3 = new MetaData(activity);
                            metaData3.set("gdpr.consent", false);
                            metaData3.commit();
                            return;
                        }
                        case CPRA: {
                            // Denied consent under CPRA flips each flag to the opt-out side:
                            // do-not-sell true, OPT_OUT_SALE, and DoNotTrack true for RenlaRix.
                            AppLovinPrivacySettings.setDoNotSell(true);
                            Chartboost.addDataUseConsent(activity, new CCPA(CCPA.CCPA_CONSENT.OPT_OUT_SALE));
                            LevelPlay.setMetaData("do_not_sell", "true");
                            RenlaRix.setPrivacyPreferences(new RenlaRixPrivacyPreferences.Builder().setSubjectToCoppa(false).setDoNotTrack(true).setUsPrivacyConsentString(PlatformHelper.Instance.GetPersistentData("IABUSPrivacy_String", "")).build());
                            MetaData metaData = new MetaData(activity);
                            metaData.set("privacy.consent", false);
                            metaData.commit();
                            return;
                        }
                        default:
                            break;
                    }
                    break;
                // Unknown or undetermined statuses leave every network's privacy settings as they
                // were.
                default:
                    break;
            }
        }
    }

    /**
     * Static entry point so the lambda registered in Initialize can reach the private overload.
     * The activity is looked up when the event fires, not captured at Initialize.
     */
    public static void updateUserConsent(MAXAdModuleBridgeHelper helper) {
        helper.UpdateUserConsent();
    }

    @Override
    public BannerAdInstance CreateBannerAdInstance(String str, float f, float f2, String[] strArr, float[] fArr, float[] fArr2, String[] strArr2, String[] strArr3) {
        // Passes every argument through unchanged, with this helper as the owner of the new
        // SingleBannerAdInstance.
        return new SingleBannerAdInstance(this, str, f, f2, strArr, fArr, fArr2, strArr2, strArr3);
    }

    @Override
    public BannerAdInstance CreateBannerAdInstanceWithFloor(String str, float f, float f2, String[] strArr, float[] fArr, float[] fArr2, String[] strArr2, String[] strArr3, float f3) {
        // Same as CreateBannerAdInstance, but also passes the floor f3 to the
        // SingleBannerAdInstance constructor that takes one.
        return new SingleBannerAdInstance(this, str, f, f2, strArr, fArr, fArr2, strArr2, strArr3, f3);
    }

    @Override
    public boolean HideBanner(BannerReference bannerReference) {
        // The view must be the MaxAdView set up by LoadBanner; any other view type throws
        // ClassCastException here. GONE removes it from layout, and stopping refresh keeps a
        // hidden banner from cycling ads before the base is told.
        MaxAdView maxAdView = (MaxAdView) bannerReference.GetBannerView();
        maxAdView.setVisibility(View.GONE);
        maxAdView.stopAutoRefresh();
        OnBannerHidden(bannerReference);
        return true;
    }

    @Override
    public boolean Initialize(Activity activity, String str) {
        final Ivory_Java ivory_Java2 = Ivory_Java.Instance;
        // A consent module that is not ready only produces a warning; initialization goes on with
        // whatever status it reports.
        if (!ivory_Java2.Consents.IsReady()) {
            ivory_Java2.Debug.AddWarning("MAX Initialize is called but Consents modules is not initialized.", false);
        }
        // A key found in the manifest is reported as an error, but initialization still continues.
        if (!PlatformHelper.Instance.GetManifestValue("applovin.sdk.key").isEmpty()) {
            ivory_Java2.Debug.AddError("applovin.sdk.key found in AndroidManifest.xml! It must be removed.", true);
        }

        // Consent is pushed into the networks before any SDK settings are touched.
        UpdateUserConsent(activity);
        // Re-apply consent on the main thread whenever it changes
        ivory_Java2.Events.AddSystemEventListener(Ivory_Java.SystemEvents.CONSENTS_SdkConsentChanged, (str2, jsonReference) -> {
            // The event's payload is ignored, and the status is read again when the posted task
            // runs. Each call to Initialize adds one more listener.
            new Handler(Looper.getMainLooper()).post(() -> updateUserConsent(this));
        });

        AppLovinSdkInitializationConfiguration.builder(str, activity).setMediationProvider("max").build();

        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        sdk.getSettings();
        ivory_Java2.UserProfile.IsDebugFlagActive("max_verbose_logging", false);
        // Uses the "mute_audio" value from LoadConfig, or true by default.
        sdk.getSettings().setMuted(_muteAudio);

        // Each SDK-wide extra is copied as a string. A key that getString rejects is logged and
        // skipped, and the remaining keys are still applied.
        if (_extraParameters != null) {
            Iterator<String> keys = _extraParameters.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    sdk.getSettings().setExtraParameter(next, _extraParameters.getString(next));
                } catch (JSONException e) {
                    PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        AppLovinSdk.getInstance(activity);
        new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration sdkConfiguration) {
                MAXAdModuleBridgeHelper.this.FinishSDKInitialization();
            }
        };

        return true;
    }

    /**
     * Reflects "auto_reload_interstitials" from LoadConfig, or true when the config omits it.
     */
    public boolean IsAutoReloadInterstitialsEnabled() {
        return _autoReloadInterstitials;
    }

    @Override
    public boolean IsBannerShown(BannerReference bannerReference) {
        // Visibility is the only state consulted. LoadBanner creates the view as GONE, so a new
        // banner reports false until ShowBanner runs.
        return ((MaxAdView) bannerReference.GetBannerView()).getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean IsInterstitialLoaded(Object obj) {
        // Expects the MAXInterstitialReference returned by LoadInterstitial and reports the
        // wrapped ad's isReady.
        return ((MAXInterstitialReference) obj).GetInterstitialAd().isReady();
    }

    @Override
    public boolean IsRewardedVideoLoaded(Object obj) {
        // Expects the MAXRewardedAdReference returned by LoadRewardedVideo and reports the wrapped
        // ad's isReady.
        return ((MAXRewardedAdReference) obj).GetRewardedAd().isReady();
    }

    @Override
    public BannerReference LoadBanner(Activity activity, String str, float width, float height, String str2, JSONObject jSONObject) {
        MaxAdView bannerAd;

        if (width >= 300.0d && height >= 250.0d) {
            bannerAd = new MaxAdView(str, MaxAdFormat.MREC);
        } else {
            bannerAd = new MaxAdView(str);
        }

        // The remotely configured refresh interval is set only when non-empty;
        // banner_extra_parameters are applied after it.
        String GetStringValue = Ivory_Java.Instance.RemoteConfigs.GetStringValue("ad_refresh_seconds");
        if (!GetStringValue.isEmpty()) {
            bannerAd.setExtraParameter("ad_refresh_seconds", GetStringValue);
        }
        JSONObject jSONObject2 = _bannerExtraParameters;
        if (jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    bannerAd.setExtraParameter(next, _bannerExtraParameters.getString(next));
                } catch (JSONException e) {
                    PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        // Lets the stopAutoRefresh call just below pause refresh at once, so the banner starts
        // hidden and idle until ShowBanner.
        bannerAd.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        bannerAd.setVisibility(View.GONE);
        bannerAd.stopAutoRefresh();
        // The wrapper pairs the view with this helper, so its callbacks come back through the
        // typed OnBanner* methods.
        MAXBannerReference bannerReference = new MAXBannerReference(bannerAd, this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (_displayDensity * width),
                (int) (_displayDensity * height)
        );
        layoutParams.gravity = Gravity.CENTER;
        bannerAd.setLayoutParams(layoutParams);
        int i = _backgroundColor;
        // Skips the -1 sentinel and keeps the view's default background.
        if (i != -1) {
            bannerAd.setBackgroundColor(i);
        }
        // Paid-revenue events for this banner arrive at onAdRevenuePaid.
        bannerAd.setRevenueListener(this);
        // Amazon bidding runs only for the exact bidder name "AmazonPublisherServices" with a
        // params object holding width, height and slotUUID. If a key is missing, the exception is
        // printed and the banner is still returned without the bid.
        if (str2 != null && str2.equals("AmazonPublisherServices") && jSONObject != null) {
            try {
                new APSMAXBannerBidderHelper(bannerReference, jSONObject.getInt("width"), jSONObject.getInt("height"), jSONObject.getString("slotUUID")).LoadBidderAd();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return bannerReference;
    }

    @Override
    public BannerReference LoadBanner(Activity activity, String str, float width, float height, String str2, JSONObject jSONObject, float floor) {
        MaxAdView bannerAd;

        if (width >= 300.0d && height >= 250.0d) {
            bannerAd = new MaxAdView(str, MaxAdFormat.MREC);
        } else {
            bannerAd = new MaxAdView(str);
        }

        String GetStringValue = Ivory_Java.Instance.RemoteConfigs.GetStringValue("ad_refresh_seconds");
        if (!GetStringValue.isEmpty()) {
            bannerAd.setExtraParameter("ad_refresh_seconds", GetStringValue);
        }
        JSONObject jSONObject2 = _bannerExtraParameters;
        if (jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    bannerAd.setExtraParameter(next, _bannerExtraParameters.getString(next));
                } catch (JSONException e) {
                    PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        bannerAd.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        bannerAd.setVisibility(View.GONE);
        bannerAd.stopAutoRefresh();
        // i holds the sign of floor: 1, 0 or -1. NaN fails both comparisons and becomes -1, so no
        // floor is set.
        int i = (floor > 0.0f ? 1 : (floor == 0.0f ? 0 : -1));
        if (i > 0) {
            // Rounds to cents: 1.236 becomes 123.6, which rounds to 124, giving 1.24 and the
            // string "1.24". A floor such as 0.004 still passes the check and is sent as "0.00".
            float roundedFloor = (float) (Math.round(floor * 100.0d) / 100.0d);
            PlatformHelper.Instance.LogInfoNative("MAX:: Setting banner floor to " + roundedFloor + " for ad unit " + bannerAd.getAdUnitId());
            bannerAd.setExtraParameter("jC7Fp", String.format(Locale.US, "%.2f", roundedFloor));
        }
        MAXBannerReference bannerReference = new MAXBannerReference(bannerAd, this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (_displayDensity * width),
                (int) (_displayDensity * height)
        );
        // 17 is the value of Gravity.CENTER.
        layoutParams.gravity = 17;
        bannerAd.setLayoutParams(layoutParams);
        int i2 = _backgroundColor;
        if (i2 != -1) {
            bannerAd.setBackgroundColor(i2);
        }
        bannerAd.setRevenueListener(this);
        if (str2 != null && str2.equals("AmazonPublisherServices") && jSONObject != null) {
            try {
                new APSMAXBannerBidderHelper(bannerReference, jSONObject.getInt("width"), jSONObject.getInt("height"), jSONObject.getString("slotUUID")).LoadBidderAd();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return bannerReference;
    }

    @Override
    public boolean LoadConfig(String str) {
        if (!super.LoadConfig(str)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("mute_audio")) {
                _muteAudio = jSONObject.getBoolean("mute_audio");
            }
            if (jSONObject.has("extra_parameters")) {
                _extraParameters = jSONObject.getJSONObject("extra_parameters");
            }
            if (jSONObject.has("banner_extra_parameters")) {
                _bannerExtraParameters = jSONObject.getJSONObject("banner_extra_parameters");
            }
            if (jSONObject.has("interstitial_extra_parameters")) {
                _interstitialExtraParameters = jSONObject.getJSONObject("interstitial_extra_parameters");
            }
            if (jSONObject.has("verbose_logging")) {
                // Stored as a user-profile debug flag rather than a field, so the RenderDebug
                // checkbox shows the same value.
                Ivory_Java.Instance.UserProfile.SetDebugFlagActive("max_verbose_logging", jSONObject.getBoolean("verbose_logging"));
            }

            if (jSONObject.has("location_collection")) {
                _locationCollection = jSONObject.getBoolean("location_collection");
            }

            if (jSONObject.has("auto_reload_interstitials")) {
                _autoReloadInterstitials = jSONObject.getBoolean("auto_reload_interstitials");
            }
            // Used only when the value is an object. Channels a, r, g and b are all required, so
            // {"a":1,"r":0,"g":0,"b":0} gives opaque black 0xFF000000, while a missing channel
            // throws and the color stays unchanged.
            if (jSONObject.has("banner_background_color") && (jSONObject.get("banner_background_color") instanceof JSONObject)) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("banner_background_color");
                _backgroundColor = ARGBtoColorInt(
                        (float) jSONObject2.getDouble("a"),
                        (float) jSONObject2.getDouble("r"),
                        (float) jSONObject2.getDouble("g"),
                        (float) jSONObject2.getDouble("b")
                );
            }

        } catch (JSONException e) {
            PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
        }
        return true;
    }

    @Override
    public Object LoadInterstitial(Activity activity, String str, String str2, JSONObject jSONObject) {
        // Returns null unless the given activity is the one PlatformHelper currently holds. Two
        // nulls compare equal, so that case continues.
        if (activity != PlatformHelper.Instance.GetActivity()) {
            return null;
        }
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(str);
        MAXInterstitialReference maxInterstitialReference = new MAXInterstitialReference(maxInterstitialAd, this);
        if (_interstitialExtraParameters != null) {
            Iterator<String> keys = _interstitialExtraParameters.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    // Copies each interstitial extra as a string; a bad key is logged and skipped.
                    maxInterstitialAd.setExtraParameter(next, _interstitialExtraParameters.getString(next));
                } catch (JSONException e) {
                    PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        // Paid-revenue events for this interstitial arrive at onAdRevenuePaid.
        maxInterstitialAd.setRevenueListener(this);
        if (str2 != null && str2.equals("AmazonPublisherServices") && jSONObject != null) {
            try {
                // isVideo defaults to false. slotUUID is required, and when it is missing the
                // error is printed and the reference is returned without the Amazon bid.
                new APSMAXInterstitialBidderHelper(maxInterstitialReference, jSONObject.optBoolean("isVideo", false), jSONObject.getString("slotUUID")).LoadBidderAd();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return maxInterstitialReference;
    }

    @Override
    public Object LoadInterstitial(Activity activity, String str, String str2, JSONObject jSONObject, float floor) {
        if (activity != PlatformHelper.Instance.GetActivity()) {
            return null;
        }
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(str);
        MAXInterstitialReference maxInterstitialReference = new MAXInterstitialReference(maxInterstitialAd, this);
        if (_interstitialExtraParameters != null) {
            Iterator<String> keys = _interstitialExtraParameters.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    maxInterstitialAd.setExtraParameter(next, _interstitialExtraParameters.getString(next));
                } catch (JSONException e) {
                    PlatformHelper.Instance.LogErrorNative(e.getMessage() + " " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        // Same sign rule as in LoadBanner: zero, negative and NaN floors set nothing.
        int i = (floor > 0.0f ? 1 : (floor == 0.0f ? 0 : -1));
        if (i > 0) {
            float roundedFloor = (float) (Math.round(floor * 100.0d) / 100.0d);
            PlatformHelper.Instance.LogInfoNative("MAX:: Setting interstitial floor to " + roundedFloor + " for ad unit " + str);
            maxInterstitialAd.setExtraParameter("jC7Fp", String.format(Locale.US, "%.2f", roundedFloor));
        }
        maxInterstitialAd.setRevenueListener(this);
        if (str2 != null && str2.equals("AmazonPublisherServices") && jSONObject != null) {
            try {
                new APSMAXInterstitialBidderHelper(maxInterstitialReference, jSONObject.optBoolean("isVideo", false), jSONObject.getString("slotUUID")).LoadBidderAd();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return maxInterstitialReference;
    }

    @Override
    public Object LoadRewardedVideo(String str) {
        // Only checks that some activity exists. No rewarded extra parameters or floor are
        // applied, unlike interstitials.
        if (PlatformHelper.Instance.GetActivity() == null) {
            return null;
        }
        MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(str);
        MAXRewardedAdReference maxRewardedAdReference = new MAXRewardedAdReference(maxRewardedAd, this);
        // Paid-revenue events for this rewarded ad arrive at onAdRevenuePaid.
        maxRewardedAd.setRevenueListener(this);
        return maxRewardedAdReference;
    }

    /**
     * The cast to BannerReference selects the base-class overload; without it the call would
     * resolve to this method again and recurse.
     */
    public final void OnBannerLoadFailed(MAXBannerReference bannerReference, String str) {
        OnBannerLoadFailed((BannerReference) bannerReference, str);
    }

    public final void OnBannerLoaded(MAXBannerReference bannerReference, String str) {
        OnBannerLoaded((BannerReference) bannerReference, str);
    }

    public final void OnBannerModalClicked(MAXBannerReference bannerReference) {
        OnBannerModalClicked((BannerReference) bannerReference);
    }

    public final void OnBannerModalHidden(MAXBannerReference bannerReference) {
        OnBannerModalHidden((BannerReference) bannerReference);
    }

    public final void OnBannerModalShown(MAXBannerReference bannerReference) {
        OnBannerModalShown((BannerReference) bannerReference);
    }

    /**
     * Casting to Object selects the base-class overload rather than this method; the same applies
     * to each interstitial forwarder below.
     */
    public final void OnInterstitialClicked(MAXInterstitialReference bannerReference) {
        OnInterstitialClicked((Object) bannerReference);
    }

    public final void OnInterstitialExpired(MAXInterstitialReference bannerReference) {
        OnInterstitialExpired((Object) bannerReference);
    }

    public final void OnInterstitialHidden(MAXInterstitialReference bannerReference) {
        OnInterstitialHidden((Object) bannerReference);
    }

    public final void OnInterstitialLoadFailed(MAXInterstitialReference bannerReference, String str) {
        OnInterstitialLoadFailed((Object) bannerReference, str);
    }

    public final void OnInterstitialLoaded(MAXInterstitialReference bannerReference, String str) {
        OnInterstitialLoaded((Object) bannerReference, str);
    }

    public final void OnInterstitialShown(MAXInterstitialReference bannerReference) {
        OnInterstitialShown((Object) bannerReference);
    }

    public final void OnInterstitialWillHide(MAXInterstitialReference bannerReference) {
        OnInterstitialWillHide((Object) bannerReference);
    }

    public final void OnInterstitialWillShow(MAXInterstitialReference bannerReference) {
        OnInterstitialWillShow((Object) bannerReference);
    }

    /**
     * The rewarded forwarders call the base's *Native methods through super, so no cast is needed
     * to avoid recursion.
     */
    public final void OnRewardedVideoClicked(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoClickedNative(bannerReference);
    }

    public final void OnRewardedVideoExpired(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoExpiredNative(bannerReference);
    }

    public final void OnRewardedVideoHidden(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoHiddenNative(bannerReference);
    }

    public final void OnRewardedVideoLoadFailed(MAXRewardedAdReference bannerReference, String str) {
        super.OnRewardedVideoLoadFailedNative(bannerReference, str);
    }

    public final void OnRewardedVideoLoaded(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoLoadedNative(bannerReference);
    }

    public final void OnRewardedVideoLoading(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoLoadingNative(bannerReference);
    }

    public final void OnRewardedVideoPlayFailed(MAXRewardedAdReference bannerReference, String str) {
        super.OnRewardedVideoPlayFailedNative(bannerReference, str);
    }

    public final void OnRewardedVideoRewarded(MAXRewardedAdReference bannerReference, String str) {
        super.OnRewardedVideoRewardedNative(bannerReference, str);
    }

    public final void OnRewardedVideoShown(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoShownNative(bannerReference);
    }

    public final void OnRewardedVideoWillHide(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoWillHideNative(bannerReference);
    }

    public final void OnRewardedVideoWillShow(MAXRewardedAdReference bannerReference) {
        super.OnRewardedVideoWillShowNative(bannerReference);
    }

    @Override
    public boolean ReloadBanner(BannerReference bannerReference) {
        MaxAdView maxAdView = (MaxAdView) bannerReference.GetBannerView();
        return true;
    }

    @Override
    public boolean ReloadBannerWithFloor(BannerReference bannerReference, float floor) {
        MaxAdView maxAdView = (MaxAdView) bannerReference.GetBannerView();
        if (floor > 0.0d) {
            float roundedFloor = (float) (Math.round(floor * 100.0d) / 100.0d);
            PlatformHelper.Instance.LogInfoNative("MAX:: Setting banner floor to " + roundedFloor + " for ad unit " + maxAdView.getAdUnitId());
            maxAdView.setExtraParameter("jC7Fp", String.format(Locale.US, "%.2f", roundedFloor));
        } else {
            maxAdView.setExtraParameter("jC7Fp", "");
        }
        return true;
    }

    @Override
    public boolean ReloadInterstitial(Object obj) {
        ((MAXInterstitialReference) obj).GetInterstitialAd();
        OnInterstitialLoading(obj);
        return true;
    }

    @Override
    public boolean ReloadInterstitial(Object obj, float floor) {
        MaxInterstitialAd GetInterstitialAd = ((MAXInterstitialReference) obj).GetInterstitialAd();
        if (floor > 0.0d) {
            GetInterstitialAd.setExtraParameter("jC7Fp", String.format(Locale.US, "%.2f", (float) (Math.round(floor * 100.0d) / 100.0d)));
        }
        OnInterstitialLoading(obj);
        return true;
    }

    @Override
    public boolean ReloadRewardedVideo(Object obj) {
        ((MAXRewardedAdReference) obj).GetRewardedAd();
        return true;
    }

    @Override
    public void RenderDebug() {
        super.RenderDebug();
        Ivory_Java ivory_Java2 = Ivory_Java.Instance;
        if (ivory_Java2.Debug.ImGuiButton("Show Mediation Debugger")) {
            AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication());
        }
        if (ivory_Java2.Debug.ImGuiButton("Show Creative Debugger")) {
            AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication());
        }
        if (ivory_Java2.Debug.ImGuiButton("Enable Creative Debugger")) {
            // Turns on the creative debugger in the SDK settings of the application-level AppLovin
            // instance.
            AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication()).getSettings().setCreativeDebuggerEnabled(true);
        }
        // ImGuiCheckbox returns the state after this frame. When that differs from the stored
        // flag, the flag is flipped, so the change persists in the user profile.
        boolean IsDebugFlagActive = ivory_Java2.UserProfile.IsDebugFlagActive("max_verbose_logging", false);
        if (ivory_Java2.Debug.ImGuiCheckbox("Verbose Logging", IsDebugFlagActive) != IsDebugFlagActive) {
            ivory_Java2.UserProfile.SetDebugFlagActive("max_verbose_logging", !IsDebugFlagActive);
            AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication()).getSettings();
        }
        if (ivory_Java2.Debug.ImGuiButton("Mute Audio")) {
            // Mutes the SDK until something sets it again; _muteAudio itself is not changed.
            AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication()).getSettings().setMuted(true);
        }
        // Shows the privacy values AppLovin has stored, which should match what UpdateUserConsent
        // last set.
        if (ivory_Java2.Debug.ImGuiCollapsingHeader("AppLovinPrivacySettings")) {

            Ivory_Java.DebugBinding debugBinding = ivory_Java2.Debug;
            PlatformHelper platformHelper = PlatformHelper.Instance;
            debugBinding.ImGuiTextWrapped("hasUserConsent:" + AppLovinPrivacySettings.hasUserConsent(platformHelper.GetApplication()));
            ivory_Java2.Debug.ImGuiTextWrapped("isUserConsentSet:" + AppLovinPrivacySettings.isUserConsentSet(platformHelper.GetApplication()));
            ivory_Java2.Debug.ImGuiTextWrapped("isDoNotSell:" + AppLovinPrivacySettings.isDoNotSell(platformHelper.GetApplication()));
            ivory_Java2.Debug.ImGuiTextWrapped("isDoNotSellSet:" + AppLovinPrivacySettings.isDoNotSellSet(platformHelper.GetApplication()));
        }
    }

    @Override
    public void SetBannerAutoRefreshEnabled(BannerReference bannerReference, boolean enabled) {
        // Does not touch visibility, so enabling refresh on a hidden banner lets it refresh while
        // still GONE.
        MaxAdView maxAdView = (MaxAdView) bannerReference.GetBannerView();
        if (enabled) {
            maxAdView.startAutoRefresh();
        } else {
            maxAdView.stopAutoRefresh();
        }
    }

    @Override
    public boolean ShowBanner(BannerReference bannerReference) {
        // Makes the view visible, resumes refresh, then notifies the base, and returns true in
        // every case.
        MaxAdView maxAdView = (MaxAdView) bannerReference.GetBannerView();
        maxAdView.setVisibility(View.VISIBLE);
        maxAdView.startAutoRefresh();
        OnBannerShown(bannerReference);
        return true;
    }

    @Override
    public boolean ShowInterstitial(Object obj) {
        MaxInterstitialAd GetInterstitialAd = ((MAXInterstitialReference) obj).GetInterstitialAd();
        if (GetInterstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean ShowRewardedVideo(Object obj) {
        MaxRewardedAd GetRewardedAd = ((MAXRewardedAdReference) obj).GetRewardedAd();
        if (GetRewardedAd.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public void UnloadBanner(BannerReference bannerReference) {
        ((MaxAdView) bannerReference.GetBannerView()).destroy();
    }

    @Override
    public void UnloadInterstitial(Object obj) {
        ((MAXInterstitialReference) obj).GetInterstitialAd().destroy();
    }

    @Override
    public void UnloadRewardedVideo(Object obj) {
        ((MAXRewardedAdReference) obj).GetRewardedAd().destroy();
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        JSONObject jSONObject = new JSONObject();
        try {
            double revenue = maxAd.getRevenue();
            // Value and currency are left out when revenue is -1; otherwise the value is labelled
            // USD.
            if (revenue != -1.0d) {
                jSONObject.put("ad_value", revenue);
                jSONObject.put("ad_currency", "USD");
            }
            jSONObject.put("ad_mediator", "MAX");
            jSONObject.put("adunit_id", maxAd.getAdUnitId());
            // Country is added only once the application-level SDK instance has a configuration.
            if (AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication()).getConfiguration() != null) {
                jSONObject.put("ad_country", AppLovinSdk.getInstance(PlatformHelper.Instance.GetApplication()).getConfiguration().getCountryCode());
            }
            if (maxAd.getNetworkName() != null) {
                jSONObject.put("ad_source", maxAd.getNetworkName());
            }
            if (maxAd.getNetworkPlacement() != null) {
                jSONObject.put("ad_source_network_id", maxAd.getNetworkPlacement());
            }
            if (maxAd.getPlacement() != null) {
                jSONObject.put("ad_source_id", maxAd.getPlacement());
            }
            if (maxAd.getFormat() != null) {
                jSONObject.put("ad_format", maxAd.getFormat().getDisplayName());
            }
            if (maxAd.getSize() != null) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("width", maxAd.getSize().getWidth());
                jSONObject2.put("height", maxAd.getSize().getHeight());
                jSONObject.put("ad_size", jSONObject2);
            }
            if (maxAd.getRevenuePrecision() != null) {
                jSONObject.put("ad_revenue_precision", maxAd.getRevenuePrecision());
            }
            jSONObject.put("ad_request_latency_millis", maxAd.getRequestLatencyMillis());
            if (maxAd.getCreativeId() != null) {
                jSONObject.put("ad_creative_id", maxAd.getCreativeId());
            }
            if (maxAd.getDspName() != null) {
                jSONObject.put("ad_dsp_name", maxAd.getDspName());
            }
            if (maxAd.getDspId() != null) {
                jSONObject.put("ad_dsp_id", maxAd.getDspId());
            }
            // Waterfall name and test name are optional, but its latency is written whenever a
            // waterfall is present.
            if (maxAd.getWaterfall() != null) {
                JSONObject jSONObject3 = new JSONObject();
                MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
                if (waterfall.getName() != null) {
                    jSONObject3.put("name", waterfall.getName());
                }
                if (waterfall.getTestName() != null) {
                    jSONObject3.put("test_name", waterfall.getTestName());
                }
                jSONObject3.put("latency_millis", waterfall.getLatencyMillis());
                jSONObject.put("ad_waterfall", jSONObject3);
            }
            // "ad_is_native" appears only for native ads; for other formats the key is absent
            // rather than false.
            if (maxAd.getNativeAd() != null) {
                jSONObject.put("ad_is_native", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OnAdImpressionTracked(jSONObject);
    }
}
