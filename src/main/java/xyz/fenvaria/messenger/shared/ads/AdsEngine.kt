package xyz.fenvaria.messenger.shared.ads

import android.view.View
import com.torverel.ivorysdk.core.Ivory_Java
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.messenger.shared.util.AppVersionUtils

/**
 * Entry point for the banner ads shown through the Ivory SDK.
 */
object AdsEngine {

    private const val BANNER_ID = "banner"

    private fun getBannerView(): View? {
        return Ivory_Java.Instance.Ads.GetBannerView(BANNER_ID)
    }

    fun disableAds() {
        Ivory_Java.Instance.Ads.Disable()
    }

    val canShowAds: Boolean
        get() = AppVersionUtils.canDisplayAds() && (!Account.isPremium || Settings.isPremiumExpired)

    fun hideBanner() {
        Ivory_Java.Instance.Ads.HideBanner(BANNER_ID)
    }

    fun onBannerLoaded(listener: (ad: View?) -> Unit) {
        // Deliver the banner right away if it is already loaded, otherwise wait for the load event
        if (getBannerView() != null) {
            listener(getBannerView())
        } else {
            // This one-time listener fires on the next load only, so each call waits for one load.
            Ivory_Java.Instance.Events.AddOneTimeListener(Ivory_Java.SystemEvents.ADS_BANNER_Loaded) { _, _ ->
                // Deliver the banner on the main thread
                AppExecutors.INSTANCE?.mainThread?.execute {
                    listener(getBannerView())
                }
            }
        }
    }

    fun showBanner() {
        Ivory_Java.Instance.Ads.ShowBanner(BANNER_ID)
    }
}
