/*
 * Sends named analytics events. Every event is kept in loggedEvents, written to the app log, and
 * passed to the Ivory SDK with its parameters turned into a JSON string. The track methods pick an
 * event name and optional string parameters and funnel through the private vararg logEvent, which
 * builds the Bundle. Java callers reach logEvent and LogException through JvmStatic.
 */
package xyz.fenvaria.messenger.api.implementation.firebase

import android.os.Bundle

import com.torverel.ivorysdk.core.Ivory_Java
import org.json.JSONObject

import xyz.fenvaria.messenger.logger.Alog

/**
 * The app's analytics events: each named event goes through [logEvent].
 */
object AnalyticsHelper {
    private const val TAG = "AnalyticsHelper"

    /** Every event that was logged in this process, oldest first. */
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    @JvmStatic
    fun logEvent(event: String, params: Bundle?) {
        // The list is kept in memory for the life of the process and is never trimmed here.
        loggedEvents.add(event to params)
        Alog.addLogMessage(TAG, "event $event ${params ?: ""}")
        Ivory_Java.Instance.Analytics.LogEvent(event, toJson(params))
    }

    /** The Ivory analytics take an event's parameters as a JSON object. */
    private fun toJson(params: Bundle?): String {
        val json = JSONObject()
        // Each value goes through JSONObject.wrap, so arrays and collections become JSON arrays
        // and maps become JSON objects. A null Bundle adds nothing and yields an empty JSON
        // object.
        params?.keySet()?.forEach { key -> json.put(key, JSONObject.wrap(params.get(key))) }
        return json.toString()
    }

    private fun logEvent(event: String, vararg params: Pair<String, String>) {
        // With no pairs the Bundle is null, so the log line ends without parameters; otherwise
        // each pair becomes a string extra.
        logEvent(event, if (params.isEmpty()) null else Bundle().apply {
            params.forEach { (key, value) -> putString(key, value) }
        })
    }

    @JvmStatic
    fun LogException(e: Throwable) {
        // Only the message is logged, at error level; the stack trace goes nowhere else.
        Alog.addLogMessageError(TAG, "exception ${e.message}")
    }

    fun trackTapHoldMessage() = logEvent("tap_hold_message")
    fun trackTapHoldItemClicked(item: String) = logEvent("tap_hold_item_clicked", "item" to item)
    fun trackRemoveBanner() = logEvent("remove_banner")
    fun trackTrumpetSettingsButton() = logEvent("trumpet_settings_button")
    fun trackDelayLimitNoThanks() = logEvent("delay_limit_no_thanks")
    fun trackDelayLimitToSubscribed() = logEvent("delay_limit_to_subscribed")
    fun trackScheduledLimitNoThanks() = logEvent("scheduled_limit_no_thanks")
    fun trackScheduledLimitToSubscribed() = logEvent("scheduled_limit_to_subscribed")
    fun trackPaywallBeforeOnbCloseClicked() = logEvent("paywall_before_onb_close")
    fun trackPaywallAfterOnbCloseClicked() = logEvent("paywall_after_onb_close")
    fun trackSubscriptionHelpIconClick() = logEvent("subscription_help_icon")
    fun trackSubscriptionHelpFaqClicked() = logEvent("subscription_help_faq")
    fun trackSubscriptionHelpEmailUsClicked() = logEvent("subscription_help_email_us")
    fun upgradePromptAppOpen() = logEvent("upgrade_prompt_app_open")
    fun purchaseScreenDisplayed() = logEvent("purchase_screen_displayed")
    fun accountSelectedPurchase() = logEvent("account_selected_purchase")
    fun accountSignInInsteadOfPurchase() = logEvent("account_sign_in_instead_of_purchase")
    fun accountCompetedPurchase(sku: String) = logEvent("account_completed_purchase", "sku" to sku)
    fun userUpgraded(sku: String) = logEvent("user_upgraded", "sku" to sku)
    fun userSubscribed(sku: String) = logEvent("user_subscribed", "sku" to sku)
    /**
     * The flag is sent as the string true or false.
     */
    fun freeTrialStarted(ftu: Boolean) = logEvent("free_trial_started", "ftu" to ftu.toString())
    fun trackSubscriptionEngineAnalytics(plan: unnamed.PlanDefinition) =
        logEvent("subscription_engine_plan", "product" to plan.productId)
}
