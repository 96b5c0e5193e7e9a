// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// a native ad (the app shows none).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
