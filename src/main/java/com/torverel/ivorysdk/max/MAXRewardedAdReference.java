/*
 * Holds a MAX rewarded ad with its bridge helper; both are final, so GetRewardedAd always returns
 * the ad passed in.
 */
package com.torverel.ivorysdk.max;

import com.applovin.mediation.ads.MaxRewardedAd;

/** A MAX rewarded ad and the bridge that loaded it. */
final class MAXRewardedAdReference {
    private final MaxRewardedAd _rewardedAd;
    private final MAXAdModuleBridgeHelper _helper;

    MAXRewardedAdReference(MaxRewardedAd rewardedAd, MAXAdModuleBridgeHelper helper) {
        _rewardedAd = rewardedAd;
        _helper = helper;
    }

    MaxRewardedAd GetRewardedAd() {
        return _rewardedAd;
    }
}
