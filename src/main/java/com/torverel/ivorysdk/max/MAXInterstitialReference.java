/*
 * Holds a MAX interstitial with the bridge helper given at construction; both fields are final, so
 * GetInterstitialAd always returns the same ad.
 */
package com.torverel.ivorysdk.max;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** A MAX interstitial and the bridge that loaded it. */
final class MAXInterstitialReference {
    private final MaxInterstitialAd _interstitialAd;
    private final MAXAdModuleBridgeHelper _helper;

    MAXInterstitialReference(MaxInterstitialAd interstitialAd, MAXAdModuleBridgeHelper helper) {
        _interstitialAd = interstitialAd;
        _helper = helper;
    }

    MaxInterstitialAd GetInterstitialAd() {
        return _interstitialAd;
    }
}
