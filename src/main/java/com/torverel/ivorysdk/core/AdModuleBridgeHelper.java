/*
 * Defines the contract between the core and one ad mediation bridge. AdsBinding calls LoadConfig,
 * then Initialize, then creates a BannerAdInstance per configured banner and loads it. It later
 * hands the returned BannerReference back to show, hide, reload or unload that banner. Subclasses
 * report through the protected On* methods: banner reports go to Ivory_Java.Instance.Ads, which
 * matches them by reference, while interstitial and rewarded reports are native methods.
 * AdsBinding.AddModule fills the density field before Initialize can run.
 */
package com.torverel.ivorysdk.core;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The base of an ad module bridge (one mediation SDK): the core calls the abstract methods to
 * load, show and hide ads, and the bridge reports back through the On* methods. Banner reports go
 * to the core's Ads binding; interstitials and rewarded videos, which the app does not place, are
 * reported to the native core.
 */
public abstract class AdModuleBridgeHelper {
    /** Screen density, to turn the config's banner sizes (dp) into pixels. */
    protected float _displayDensity = 1f;
    /**
     * Names already marked by TrySettingAdNetworkInitialized; it is only touched inside that
     * synchronized method.
     */
    private final Set<String> _initializedNetworks = new HashSet<>();

    /** One banner placement, which loads its banner through the bridge. */
    public abstract static class BannerAdInstance {
        /**
         * Returns the reference that AdsBinding stores to find this banner again when the bridge
         * reports on it.
         */
        public abstract BannerReference Load(Activity activity);
    }

    /**
     * A placement with one banner: the first ad unit of the lists (ad unit ids, widths, heights,
     * bidder names and bidder parameters as JSON text), with a price floor when one is set.
     */
    public static class SingleBannerAdInstance extends BannerAdInstance {
        private final AdModuleBridgeHelper _helper;
        private final String _bannerId;
        /**
         * The arrays run in parallel with the ad unit ids, and Load only ever reads index 0 of
         * each.
         */
        private final String[] _adUnitIds;
        private final float[] _widths;
        private final float[] _heights;
        private final String[] _bidders;
        private final String[] _bidderParameters;
        /**
         * Zero or less means no floor, so Load takes the LoadBanner overload without one.
         */
        private final float _floor;

        public SingleBannerAdInstance(AdModuleBridgeHelper helper, String bannerId, float width, float height,
                                      String[] adUnitIds, float[] widths, float[] heights,
                                      String[] bidders, String[] bidderParameters) {
            // Delegates with floor 0, which Load treats as no floor.
            this(helper, bannerId, width, height, adUnitIds, widths, heights, bidders, bidderParameters, 0f);
        }

        public SingleBannerAdInstance(AdModuleBridgeHelper helper, String bannerId, float width, float height,
                                      String[] adUnitIds, float[] widths, float[] heights,
                                      String[] bidders, String[] bidderParameters, float floor) {
            _helper = helper;
            _bannerId = bannerId;
            _adUnitIds = adUnitIds;
            // An empty sizes list falls back to the single size; for example widths {} with width
            // 320 becomes {320}, so index 0 always exists.
            _widths = widths.length > 0 ? widths : new float[]{width};
            _heights = heights.length > 0 ? heights : new float[]{height};
            _bidders = bidders;
            _bidderParameters = bidderParameters;
            _floor = floor;
        }

        @Override
        public BannerReference Load(Activity activity) {
            // Stays null when there are no bidder parameters or their text is not valid JSON, and
            // the banner still loads.
            JSONObject parameters = null;
            // Null both for an empty list and for a null first entry, and passed on as null either
            // way.
            String bidder = _bidders.length > 0 ? _bidders[0] : null;
            if (_bidderParameters.length > 0 && _bidderParameters[0] != null) {
                try {
                    parameters = new JSONObject(_bidderParameters[0]);
                } catch (JSONException e) {
                    // A parse error is only logged, and the banner loads without parameters
                    // instead of failing.
                    PlatformHelper.Instance.LogErrorNative("Ivory:: banner " + _bannerId + " bidder parameters: " + e.getMessage());
                }
            }
            // Floor 0.25 picks the seven-argument LoadBanner, floor 0 the six-argument one; both
            // read index 0, so adUnitIds needs at least one entry.
            if (_floor > 0f) {
                return _helper.LoadBanner(activity, _adUnitIds[0], _widths[0], _heights[0], bidder, parameters, _floor);
            }
            return _helper.LoadBanner(activity, _adUnitIds[0], _widths[0], _heights[0], bidder, parameters);
        }
    }

    // region Module interface

    /** Accepts a config that is a JSON object. */
    public boolean LoadConfig(String config) {
        try {
            // Parses only to validate, and the object is dropped (AdsBinding.AddModule parses the
            // text again); text such as "[1]" fails because it is not an object.
            new JSONObject(config);
            return true;
        } catch (JSONException e) {
            PlatformHelper.Instance.LogErrorNative("Ivory:: ad module config: " + e.getMessage());
            return false;
        }
    }

    /**
     * AdsBinding.Initialize calls this with the current activity and the config's sdk_key; on
     * false the core stays uninitialized, so a later Initialize can try again.
     */
    public abstract boolean Initialize(Activity activity, String sdkKey);

    public void RenderDebug() {
        Ivory_Java.Instance.Debug.ImGuiText("Display density: " + _displayDensity);
    }

    /**
     * AdsBinding passes one-element arrays built from a banner's config entry, with a null bidder
     * or parameters entry when the config has none.
     */
    public abstract BannerAdInstance CreateBannerAdInstance(String bannerId, float width, float height, String[] adUnitIds, float[] widths, float[] heights, String[] bidders, String[] bidderParameters);

    public abstract BannerAdInstance CreateBannerAdInstanceWithFloor(String bannerId, float width, float height, String[] adUnitIds, float[] widths, float[] heights, String[] bidders, String[] bidderParameters, float floor);

    /**
     * bidder and bidderParameters may be null, as SingleBannerAdInstance passes them when the
     * config has none.
     */
    public abstract BannerReference LoadBanner(Activity activity, String adUnitId, float width, float height, String bidder, JSONObject bidderParameters);

    public abstract BannerReference LoadBanner(Activity activity, String adUnitId, float width, float height, String bidder, JSONObject bidderParameters, float floor);

    /**
     * AdsBinding passes these methods only references of banners that reported loaded, except
     * Disable, which hides and unloads any stored reference.
     */
    public abstract boolean ReloadBanner(BannerReference bannerReference);

    public abstract boolean ReloadBannerWithFloor(BannerReference bannerReference, float floor);

    public abstract boolean ShowBanner(BannerReference bannerReference);

    public abstract boolean HideBanner(BannerReference bannerReference);

    public abstract boolean IsBannerShown(BannerReference bannerReference);

    public abstract void SetBannerAutoRefreshEnabled(BannerReference bannerReference, boolean enabled);

    public abstract void UnloadBanner(BannerReference bannerReference);

    /**
     * Interstitial and rewarded video handles are opaque Objects: the bridge returns one on load,
     * gets the same one back for reload, show and unload, and reports about it through the native
     * On* methods.
     */
    public abstract Object LoadInterstitial(Activity activity, String adUnitId, String bidder, JSONObject bidderParameters);

    public abstract Object LoadInterstitial(Activity activity, String adUnitId, String bidder, JSONObject bidderParameters, float floor);

    public abstract boolean ReloadInterstitial(Object interstitial);

    public abstract boolean ReloadInterstitial(Object interstitial, float floor);

    public abstract boolean IsInterstitialLoaded(Object interstitial);

    public abstract boolean ShowInterstitial(Object interstitial);

    public abstract void UnloadInterstitial(Object interstitial);

    /**
     * Rewarded videos load from an ad unit id alone, with no activity, bidder or floor.
     */
    public abstract Object LoadRewardedVideo(String adUnitId);

    public abstract boolean ReloadRewardedVideo(Object rewardedVideo);

    public abstract boolean IsRewardedVideoLoaded(Object rewardedVideo);

    public abstract boolean ShowRewardedVideo(Object rewardedVideo);

    public abstract void UnloadRewardedVideo(Object rewardedVideo);

    // endregion

    // region Reports

    /** True the first time a network is named, so each network is set up once. */
    protected final synchronized boolean TrySettingAdNetworkInitialized(String network) {
        // HashSet.add returns false for a name already present, so of two callbacks for the same
        // network only the first gets true; the synchronized method keeps concurrent callers from
        // both getting true.
        return _initializedNetworks.add(network);
    }

    /**
     * The Ads binding ignores references it does not hold; for known ones it sets the loaded flag
     * that ShowBanner, HideBanner and GetBannerView require.
     */
    protected final void OnBannerLoaded(BannerReference bannerReference, String network) {
        Ivory_Java.Instance.Ads.OnBannerLoaded(bannerReference, network);
    }

    /**
     * The failure is logged before forwarding, so it reaches the log even for a reference the Ads
     * binding does not know.
     */
    protected final void OnBannerLoadFailed(BannerReference bannerReference, String error) {
        PlatformHelper.Instance.LogWarningNative("Ivory:: banner load failed: " + error);
        Ivory_Java.Instance.Ads.OnBannerLoadFailed(bannerReference, error);
    }

    protected final void OnBannerShown(BannerReference bannerReference) {
        Ivory_Java.Instance.Ads.OnBannerShown(bannerReference);
    }

    protected final void OnBannerHidden(BannerReference bannerReference) {
        Ivory_Java.Instance.Ads.OnBannerHidden(bannerReference);
    }

    /** A banner's full-screen view (after a click) opened or closed: nothing to change here. */
    protected final void OnBannerModalClicked(BannerReference bannerReference) {}

    protected final void OnBannerModalShown(BannerReference bannerReference) {}

    protected final void OnBannerModalHidden(BannerReference bannerReference) {}

    /**
     * Each impression raises the ADS_AD_ImpressionCount metric, goes to analytics once that is
     * initialized, and is emitted as an event carrying the JSON text.
     */
    protected final void OnAdImpressionTracked(JSONObject impression) {
        Ivory_Java.Instance.Ads.OnAdImpressionTracked(impression);
    }

    /**
     * These are declared native, so their bodies come from a native library through JNI; calling
     * one before that library is loaded throws UnsatisfiedLinkError.
     */
    protected native void OnInitializedNative();

    protected native void OnInterstitialLoading(Object interstitial);

    protected native void OnInterstitialLoaded(Object interstitial, String network);

    protected native void OnInterstitialLoadFailed(Object interstitial, String error);

    protected native void OnInterstitialWillShow(Object interstitial);

    protected native void OnInterstitialShown(Object interstitial);

    protected native void OnInterstitialWillHide(Object interstitial);

    protected native void OnInterstitialHidden(Object interstitial);

    protected native void OnInterstitialClicked(Object interstitial);

    protected native void OnInterstitialExpired(Object interstitial);

    protected native void OnRewardedVideoLoadingNative(Object rewardedVideo);

    protected native void OnRewardedVideoLoadedNative(Object rewardedVideo);

    protected native void OnRewardedVideoLoadFailedNative(Object rewardedVideo, String error);

    protected native void OnRewardedVideoWillShowNative(Object rewardedVideo);

    protected native void OnRewardedVideoShownNative(Object rewardedVideo);

    protected native void OnRewardedVideoPlayFailedNative(Object rewardedVideo, String error);

    protected native void OnRewardedVideoClickedNative(Object rewardedVideo);

    protected native void OnRewardedVideoRewardedNative(Object rewardedVideo, String reward);

    protected native void OnRewardedVideoWillHideNative(Object rewardedVideo);

    protected native void OnRewardedVideoHiddenNative(Object rewardedVideo);

    protected native void OnRewardedVideoExpiredNative(Object rewardedVideo);

    // endregion
}
