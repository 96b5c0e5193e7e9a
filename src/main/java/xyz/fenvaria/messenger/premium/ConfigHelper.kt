/*
 * Supplies the paywall and subscription-screen settings. Each is parsed from a JSON string in
 * RemoteConfig on first access and then cached. loadConfig returns a Config only when all three
 * plan ids were read; otherwise the caller falls back to its own hard-coded Config.
 */
package xyz.fenvaria.messenger.premium

import org.json.JSONException
import org.json.JSONObject
import xyz.fenvaria.messenger.shared.config.RemoteConfig

object ConfigHelper {

    /**
     * lazy computes the value once per process, so later changes to RemoteConfig do not reach
     * these properties.
     */
    val paywallConfig: Config by lazy {
        loadPaywallConfig()
    }

    val subscriptionScreenConfig: Config by lazy {
        loadSubscriptionScreenConfig()
    }

    private fun loadPaywallConfig(): Config {
        return loadConfig(RemoteConfig.paywallConfig) ?: Config(
                closeButtonSecondsToAppear = 10,
                firstButtonPlanId = "com.firsttime_monthly_plus_no_trial",
                secondButtonPlanId  = "com.firsttime_annual_plus_freetrial",
                thirdButtonPlanId = "com.firsttime_onetime",
                showSecondButton = true,
                showThirdButton = true)
    }

    private fun loadSubscriptionScreenConfig(): Config {
        return loadConfig(RemoteConfig.subscriptionScreenConfig) ?: Config(
                closeButtonSecondsToAppear = 0,
                firstButtonPlanId = "com.monthly_plus_no_trial",
                secondButtonPlanId = "com.annual_plus_no_trial",
                thirdButtonPlanId = "lifetime2",
                showSecondButton = true,
                showThirdButton = true)
    }

    private fun loadConfig(configStr: String): Config? {
        var closeButtonSecondsToAppear = 0
        var showSecondButton = true
        var showThirdButton = true

        // The plan ids start as null, so a parse failure at or before the third id makes
        // loadConfig return null. The defaults above only matter for keys after a failure.
        var firstButtonProductId: String? = null
        var secondButtonProductId: String? = null
        var thirdButtonProductId: String? = null

        // Keys are read in order and the first missing or mistyped one throws. For example, JSON
        // with all three ids but no "showThirdButton" still yields a Config, with showThirdButton
        // left true. Both screens read the same close-delay key.
        try {
           val config = JSONObject(configStr)
            closeButtonSecondsToAppear = config.getInt("subscription_screen_close_button_seconds_to_appear")
            firstButtonProductId = config.getString("firstButtonProductId")
            secondButtonProductId = config.getString("secondButtonProductId")
            thirdButtonProductId = config.getString("thirdButtonProductId")
            showSecondButton = config.getBoolean("showSecondButton")
            showThirdButton = config.getBoolean("showThirdButton")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (firstButtonProductId == null ||
                secondButtonProductId == null ||
                thirdButtonProductId == null) {
            return null
        }

        return Config(
                closeButtonSecondsToAppear = closeButtonSecondsToAppear,
                firstButtonPlanId = firstButtonProductId,
                secondButtonPlanId  = secondButtonProductId,
                thirdButtonPlanId = thirdButtonProductId,
                showSecondButton = showSecondButton,
                showThirdButton = showThirdButton)
    }
}
