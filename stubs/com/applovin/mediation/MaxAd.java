// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// a loaded ad as the SDK reports it.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    MaxAdFormat getFormat();

    AppLovinSdkUtils.Size getSize();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    MaxAdWaterfallInfo getWaterfall();

    long getRequestLatencyMillis();

    String getCreativeId();

    double getRevenue();

    String getRevenuePrecision();

    String getDspName();

    String getDspId();

    MaxNativeAd getNativeAd();
}
