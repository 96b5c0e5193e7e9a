// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// a rewarded ad, one per ad unit; with no ad network here it never becomes ready.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdRevenueListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxAdRevenueListener revenueListener;

    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    /**
     * Stored only: this stub never reports revenue.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {}
}
