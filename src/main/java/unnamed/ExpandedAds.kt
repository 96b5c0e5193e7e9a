/*
 * Supplies the native ad for an expanded promo. Callers chain loadAd() into then(callback), and
 * then answers from the ad cached in NativeAdsRefresher or starts one AdMob request.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.torverel.trumpet.model.Promo

/**
 * The native ad under an expanded promo: the ad the promo lists share, or else the one that loads
 * for the app's native ad unit. [then] runs the load and calls back with the ad or the error.
 */
class ExpandedAds(private val context: Context, val promo: Promo) {
    /**
     * Starts nothing; it returns this so the call chains into then.
     */
    fun loadAd(): ExpandedAds = this

    fun then(callback: (NativeAd?, Throwable?) -> Unit) {
        // A cached ad is returned at once, with no new request.
        NativeAdsRefresher.loadedAd?.let { return callback(it, null) }
        val adUnitId = TrumpetSdk.from(context).sdk.adsProvider?.nativeAdUnitId
        if (adUnitId.isNullOrBlank()) return callback(null, IllegalStateException("No native ad unit"))
        // A loaded ad is cached in NativeAdsRefresher.loadedAd before the callback runs, so the
        // next call to then reuses it.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> NativeAdsRefresher.loadedAd = ad; callback(ad, null) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback(null, IllegalStateException(error.message))
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
