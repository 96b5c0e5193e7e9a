/*
 * Wraps a MAX banner view and forwards its callbacks to the bridge helper. The constructor
 * registers this object as listener before calling loadAd, so the load result always reaches it. A
 * load reports the network name; a failure first goes to the diagnostic hook and then to the
 * helper with its message. Click, expand and collapse are reported as modal events; display, hide
 * and display failure are ignored.
 */
package com.torverel.ivorysdk.max;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.torverel.ivorysdk.core.BannerReference;

/**
 * A MAX banner view: listens to the view and reports its load, its failure and its full-screen
 * view to the bridge. The banner starts loading when the reference is made.
 */
final class MAXBannerReference extends BannerReference implements MaxAdViewAdListener {
    private final MaxAdView _bannerView;
    private final MAXAdModuleBridgeHelper _helper;

    MAXBannerReference(MaxAdView bannerView, MAXAdModuleBridgeHelper helper) {
        _bannerView = bannerView;
        _helper = helper;
        bannerView.setListener(this);
        bannerView.loadAd();
    }

    @Override
    public Object GetBannerView() {
        return _bannerView;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        _helper.OnBannerLoaded(this, ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Failures go to the diagnostic hook labelled with the ad unit before the helper hears of
        // them.
        MAXAdModuleBridgeHelper.HandleErrorDiagnostic("banner " + adUnitId, error);
        _helper.OnBannerLoadFailed(this, error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {
        _helper.OnBannerModalClicked(this);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    public void onAdExpanded(MaxAd ad) {
        _helper.OnBannerModalShown(this);
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        _helper.OnBannerModalHidden(this);
    }
}
