/*
 * Supplies the ad settings and consent hooks the Trumpet SDK reads. Native ad frequency and
 * refresh interval come from remote config, and consent comes from the Ivory SDK.
 */
package xyz.fenvaria.messenger.shared.trumpet

import com.torverel.ivorysdk.core.Ivory_Java

import unnamed.AdsProvider

import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer

object TrumpetAds : AdsProvider {

    override val isAdsEnabled: Boolean
        get() = false

    override val nativeAdsEnabled: Boolean
        get() = true

    override val nativeAdsFrequency: Int
        get() = RemoteConfig.trumpetNativeAdsFrequency

    override val nativeAdRefreshInterval: Long
        get() = RemoteConfig.trumpetNativeAdRefreshInterval

    override val nativeAdUnitId: String
        get() = "ca-app-pub-0000000000000000/0000000000"

    /**
     * The callback is handed straight to IvoryInitializer's consent check as its completion
     * handler.
     */
    override fun ensureAdsConsent(onConsentProvided: () -> Unit) {
        IvoryInitializer.checkConsent(
            onCompletion = onConsentProvided
        )
    }

    override fun provideConsentJsForWebView(): String =
        Ivory_Java.Instance.Consents.GetConsentJSForWebView()

    /**
     * TrumpetHelper.onMainScreenLoaded replaces this with the main screen's handler. Until then it
     * does nothing.
     */
    var onBannerCloseClicked: () -> Unit = {}

}
