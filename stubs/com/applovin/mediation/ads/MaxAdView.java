// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// the banner view. A plain, solid view: loadAd reports the banner loaded (on the main thread,
// as the SDK does) without any ad network behind it.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    /**
     * Stored only: no call in this stub reaches it, so revenue callbacks never arrive, unlike the
     * SDK.
     */
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId) {
        this(adUnitId, MaxAdFormat.BANNER);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format) {
        this(adUnitId, format, AppLovinSdk.getInstance().getContext());
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
        setBackgroundColor(Color.rgb(0x3A, 0x7B, 0xD5));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public String getExtraParameter(String key) {
        return extraParameters.get(key);
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void loadAd() {
        // Every load succeeds here: onAdLoadFailed and the display callbacks are never called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdLoaded(new LoadedAd());
            }
        });
    }

    public void startAutoRefresh() {
        // Only a flag here: no timer reloads the banner as the SDK's auto-refresh does.
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public boolean isAutoRefreshing() {
        return autoRefresh;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private final class LoadedAd implements MaxAd {
        @Override public MaxAdFormat getFormat() { return format; }
        @Override public AppLovinSdkUtils.Size getSize() { return format == MaxAdFormat.MREC ? new AppLovinSdkUtils.Size(300, 250) : new AppLovinSdkUtils.Size(320, 50); }
        @Override public String getAdUnitId() { return adUnitId; }
        @Override public String getNetworkName() { return "AppLovin"; }
        @Override public String getNetworkPlacement() { return null; }
        @Override public String getPlacement() { return null; }
        @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
        @Override public long getRequestLatencyMillis() { return 0; }
        @Override public String getCreativeId() { return null; }
        /**
         * Always -1 here, where the SDK reports the ad's revenue.
         */
        @Override public double getRevenue() { return -1; }
        @Override public String getRevenuePrecision() { return null; }
        @Override public String getDspName() { return null; }
        @Override public String getDspId() { return null; }
        @Override public MaxNativeAd getNativeAd() { return null; }
    }
}
