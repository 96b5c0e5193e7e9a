/*
 * Ad settings and two consent hooks that an implementing class supplies; nothing here has state or
 * default values.
 */
package unnamed

/** What the app tells the Trumpet SDK about ads in its promo lists; the app implements it. */
interface AdsProvider {
    val isAdsEnabled: Boolean
    val nativeAdsEnabled: Boolean
    val nativeAdsFrequency: Int
    val nativeAdRefreshInterval: Long
    val nativeAdUnitId: String

    fun ensureAdsConsent(onConsentProvided: () -> Unit)

    fun provideConsentJsForWebView(): String
}
