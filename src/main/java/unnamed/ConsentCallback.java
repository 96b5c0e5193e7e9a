/*
 * A Function0, so Kotlin code can run it as a () -> Unit once consent is given. invoke acts only
 * for kind 7 and puts a native ad into the cell's NativeAdView. The ad comes from the static
 * NativeAdsRefresher.loadedAd when that field is set; otherwise a new AdLoader request fills the
 * field and binds the result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torverel.trumpet.ui.cell.MessageAdMobCellView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the app has the user's ads consent. Kind 7 puts a native ad into an AdMob cell: the ad
 * the promo lists already share, or else the one that loads for the app's native ad unit.
 */
public final class ConsentCallback implements Function0<Unit> {
    public final int kind;
    public final MessageAdMobCellView cell;
    public final NativeAdView adView;

    public ConsentCallback(int kind, MessageAdMobCellView cell, NativeAdView adView) {
        this.kind = kind;
        this.cell = cell;
        this.adView = adView;
    }

    @Override
    public Unit invoke() {
        if (kind == 7) {
            showNativeAd();
        }
        return Unit.INSTANCE;
    }

    private void showNativeAd() {
        // Reusing the stored ad means every cell bound after the first load shows that same ad
        // without a new request.
        NativeAd loaded = NativeAdsRefresher.loadedAd;
        if (loaded != null) {
            Log.d("TrumpetNativeAds", "Ad already loaded");
            bind(loaded);
            return;
        }
        Context context = cell.getContext();
        AdsProvider ads = TrumpetSdk.INSTANCE.from(context).getSdk().getAdsProvider();
        String adUnitId = ads != null ? ads.getNativeAdUnitId() : null;
        // A missing or blank unit id loads nothing, so the cell stays without an ad.
        if (adUnitId == null || adUnitId.isBlank()) {
            return;
        }
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    // The ad is stored before binding, so later cells reuse it.
                    NativeAdsRefresher.loadedAd = ad;
                    bind(ad);
                })
                .withAdListener(new NativeAdListener())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The cell's views are filled first and the ad is attached to the view last, so the view sees
     * its assets already in place.
     */
    private void bind(NativeAd ad) {
        cell.bindNativeAd(adView, ad);
        adView.setNativeAd(ad);
    }
}
