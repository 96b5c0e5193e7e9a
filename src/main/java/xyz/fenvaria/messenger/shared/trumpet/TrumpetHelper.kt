/*
 * Wires the Trumpet SDK into the app. initialize attaches the SDK to the Application and passes it
 * the app identity, premium state, locale and Ivory country and region, along with
 * TrumpetAnalytics and TrumpetAds, then preloads on the IO executor. The main screen adds and
 * removes its Ivory event listener through onMainScreenLoaded and onMainScreenStopped, and the
 * first of these also hands the banner-close callback to TrumpetAds. A side menu click opens the
 * side-menu placement and logs the click, and two flags decide whether the drawer button and the
 * conversations carousel appear.
 */
package xyz.fenvaria.messenger.shared.trumpet

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.torverel.ivorysdk.core.Ivory_Java
import com.torverel.trumpet.model.App
import com.torverel.trumpet.model.Environment

import unnamed.IvoryEventListener
import unnamed.TaskExecutors
import unnamed.TrumpetSdk

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.data.Settings

object TrumpetHelper {

    const val PLACEMENT_SIDE_MENU = "side_menu"
    const val PLACEMENT_CONVERSATION_LIST = "conversation_list"

    fun initialize(application: Application) {
        val launcher = TrumpetSdk
        launcher.attach(application)
        launcher.sdk.initialize(
            application = application,
            app = App(
                packageSource = "Pulse SMS",
                packageName = "xyz.fenvaria.messenger",
                isPremium = Account.isPremium() && !Settings.isPremiumExpired,
                locale = application.resources.configuration.locale.language,
                country = Ivory_Java.Instance.UserProfile.GetCountryCode(),
                region = Ivory_Java.Instance.UserProfile.GetRegionCode(),
            ),
            analyticsTracker = TrumpetAnalytics,
            adsProvider = TrumpetAds,
            environment = Environment.PRODUCTION,
        )
        // Preload runs on the IO executor so it does not block the thread calling initialize.
        TaskExecutors.io.execute(launcher.sdk::preload)
    }

    fun onMainScreenLoaded(listener: IvoryEventListener, onBannerCloseClicked: () -> Unit) {
        TrumpetSdk.sdk.addListener(listener)
        TrumpetAds.onBannerCloseClicked = onBannerCloseClicked
    }

    fun onMainScreenStopped(listener: IvoryEventListener) {
        TrumpetSdk.sdk.removeListener(listener)
    }

    fun onSideMenuItemClicked(activity: FragmentActivity) {
        val launcher = TrumpetSdk
        launcher.sdk.showPlacement(activity, PLACEMENT_SIDE_MENU)
        launcher.sdk.show()
        AnalyticsHelper.trackTrumpetSettingsButton()
    }

    /**
     * This is true only when remote config enables the button and the user is either not premium
     * or has an expired premium. For example, a premium account with isPremiumExpired set still
     * sees the button.
     */
    val showNavigationDrawerButton: Boolean
        get() = RemoteConfig.trumpetButtonNavigationDrawerEnabled && (!Account.isPremium() || Settings.isPremiumExpired)

    val showConversationsCarousel: Boolean
        get() = RemoteConfig.trumpetCarouselConversationsEnabled && (!Account.isPremium() || Settings.isPremiumExpired)

}
