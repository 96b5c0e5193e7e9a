/*
 * Gives typed read access to remote configuration values held by the Ivory_Java SDK, and runs the
 * startup sequence that loads them. Every property getter queries the SDK store at the moment it
 * is read, so nothing is cached here and later reads see newly applied values. Number and boolean
 * getters hand a fallback argument to the store. JSON string getters swap in a built-in document
 * when the store returns an empty string. Promo sync text getters return null unless the device
 * language is English and the value is non-empty. Placement flags parse a single JSON object and
 * fall back to true on any parse failure.
 */
package xyz.fenvaria.messenger.shared.config

import android.os.Build
import com.torverel.ivorysdk.core.Ivory_Java
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object RemoteConfig {

    /**
     * Remote parameter keys. Several other keys further down are written inline as string literals
     * instead of having a constant here.
     */
    private const val REVIEW_PROMPT_ENABLED = "review_prompt_enabled"
    private const val REACTIONS_UPSELL_ENABLED = "android_reactions_upsell_enabled"
    private const val SAMSUNG_MIGRATION_ONBOARDING_GUIDE_ENABLED =
        "samsung_migration_onboarding_guide_enabled"
    private const val PASSCODE_TIMER = "passcode_timer"
    private const val DAILY_SCHEDULED_SEND_LIMIT = "daily_scheduled_send_limit"
    private const val DAILY_DELAYED_SEND_LIMIT = "daily_delayed_send_limit"
    private const val FIREBASE_MESSAGES_TIMESTAMP_LIMIT = "firebase_messages_timestamp_limit"
    private const val EXPIRATION_PROMPT_ENABLED = "expiration_prompt_enabled"
    private const val EXPIRATION_PROMPT_DISPLAY_STYLE_EXPIRED =
        "expiration_prompt_display_style_expired"
    private const val CONVERSATION_SCREEN_BANNER_ENABLED = "conversation_screen_banner_enabled"
    private const val PREMIUM_YEARLY_SUBSCRIPTION_PRODUCT_ID =
        "android_premium_yearly_subscription_id"
    private const val PREMIUM_MONTHLY_SUBSCRIPTION_PRODUCT_ID =
        "android_premium_monthly_subscription_id"
    private const val PREMIUM_IAP_PRODUCT_ID = "android_premium_iap_id"
    private const val SHOW_PAYWALL_BEFORE_ONBOARDING = "show_paywall_before_onboarding"
    private const val SUBSCRIPTION_SCREEN_CONFIG = "android_subscription_screen_config"
    private const val PAYWALL_CONFIG = "android_paywall_config"
    private const val CROSSPROMO_CONFIG = "crosspromo_config"
    private const val SUBSCRIPTIONS_ENGINE_CONFIGURATION = "subscriptions_engine_configuration"
    private const val PROMO_SYNC_DISPLAY_FREQUENCY_DAYS = "promo_sync_display_frequency_days"
    private const val PROMO_SYNC_TITLE = "promo_sync_title"
    private const val PROMO_SYNC_MESSAGE = "promo_sync_message"
    private const val PROMO_SYNC_BUTTON_POSITIVE = "promo_sync_button_positive"
    private const val PROMO_SYNC_BUTTON_NEGATIVE = "promo_sync_button_negative"

    /**
     * Names one JSON object whose keys are placement names and whose values are booleans, read by
     * trumpetPlacementEnabled.
     */
    private const val TRUMPET_PLACEMENTS = "trumpet_placements"

    /**
     * The store returns a Long and toInt() narrows it. A remote value outside the Int range would
     * wrap rather than fail, and 30 is the fallback argument.
     */
    val passcodeTimer: Int
        get() = Ivory_Java.Instance.RemoteConfigs.GetLongValue(PASSCODE_TIMER, 30).toInt()

    val dailyScheduledMessagesLimit: Int
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetLongValue(DAILY_SCHEDULED_SEND_LIMIT, 1).toInt()

    /**
     * Same Long-to-Int narrowing as passcodeTimer, with 10 as the fallback argument.
     */
    val dailyDelayedSendLimit: Int
        get() = Ivory_Java.Instance.RemoteConfigs.GetLongValue(DAILY_DELAYED_SEND_LIMIT, 10).toInt()

    /**
     * The name says days, but the getter only narrows the stored Long to Int and does no unit
     * conversion. The fallback argument is 1.
     */
    val firebaseMessagesTimestampLimitDays: Int
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetLongValue(FIREBASE_MESSAGES_TIMESTAMP_LIMIT, 1)
                .toInt()

    /**
     * The key is an inline literal rather than a constant above, so a rename has to be made here
     * directly.
     */
    val trumpetNativeAdsFrequency: Int
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetLongValue(
                    "trumpet_native_ads_frequency",
                    5,
                )
                .toInt()

    /**
     * Stays a Long with no narrowing. The fallback is 60 * 1000L = 60000, computed as a Long
     * literal.
     */
    val trumpetNativeAdRefreshInterval: Long
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetLongValue(
                "trumpet_native_ad_refresh_interval",
                60 * 1000L,
            )

    /**
     * Boolean flags in this group differ only in key and fallback. This one and the display-style
     * flag fall back to false.
     */
    val expirationPromptEnabled: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                EXPIRATION_PROMPT_ENABLED,
                false,
            )

    val expirationPromptDisplayStyleExpired: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                EXPIRATION_PROMPT_DISPLAY_STYLE_EXPIRED,
                false,
            )

    /**
     * This flag and the following three fall back to true, so they count as enabled when the store
     * gives back the fallback.
     */
    val reviewPromptEnabled: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                REVIEW_PROMPT_ENABLED,
                true,
            )

    val reactionsUpsellEnabled: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                REACTIONS_UPSELL_ENABLED,
                true,
            )

    val samsungMigrationOnboardingGuideEnabled: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                SAMSUNG_MIGRATION_ONBOARDING_GUIDE_ENABLED,
                true,
            )

    val conversationScreenBannerEnabled: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                CONVERSATION_SCREEN_BANNER_ENABLED,
                true,
            )

    /**
     * Falls back to false, unlike the four flags above.
     */
    val showPaywallBeforeOnboarding: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                SHOW_PAYWALL_BEFORE_ONBOARDING,
                false,
            )

    /**
     * Reads the inline key "sub_pricing_expand", which does not match the property name. Search
     * for that literal when tracing where it is set remotely.
     */
    val showPricePerMonthProminently: Boolean
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetBooleanValue(
                "sub_pricing_expand",
                false,
            )

    /**
     * Registers two listeners and then starts initialization. onConfigUpdated is handed only to
     * the listener for the applied event, so it runs once the downloaded values are in effect, not
     * when init returns.
     */
    fun init(onConfigUpdated: () -> Unit) {
        // Under Robolectric unit tests Build.FINGERPRINT is "robolectric". In that case nothing is
        // registered or initialized, onConfigUpdated is never called, and getters read whatever
        // the store returns without a remote fetch.
        if ("robolectric" == Build.FINGERPRINT) {
            return
        }

        // Once remote configs are initialized, fetch and apply the latest values
        Ivory_Java.Instance.Events.AddOneTimeListener(
            Ivory_Java.SystemEvents.REMOTE_CONFIGS_Initialized,
        ) { _, _ ->
            Ivory_Java.Instance.RemoteConfigs.DownloadAndApplyRemoteConfig()
        }
        // Both listeners are added before Initialize() below, so events raised during or after
        // that call can reach them. This one is the second step of the chain: the first listener's
        // download-and-apply leads to this callback.
        Ivory_Java.Instance.Events.AddOneTimeListener(
            Ivory_Java.SystemEvents.REMOTE_CONFIGS_Applied,
        ) { _, _ ->
            onConfigUpdated()
        }
        // Must stay after both AddOneTimeListener calls. Moving it earlier risks the initialized
        // event firing before anything listens, which would skip the download and the callback.
        Ivory_Java.Instance.RemoteConfigs.Initialize()
    }

    /**
     * Returns raw JSON text. Parsing is left to the caller, and no check is made that remote text
     * is valid JSON.
     */
    val subscriptionScreenConfig: String
        get() {
            val config = Ivory_Java.Instance.RemoteConfigs.GetStringValue(SUBSCRIPTION_SCREEN_CONFIG)
            // ifEmpty replaces only an empty result, so blank or malformed remote text passes
            // through unchanged. trimIndent strips the common indentation, which JSON ignores
            // anyway, so the fallback stays valid.
            return config.ifEmpty {
                """
                    {
                                  "subscription_screen_close_button_seconds_to_appear": 0,
                                  "firstButtonProductId": "com.monthly_plus_no_trial",
                                  "secondButtonProductId": "com.annual_plus_no_trial",
                                  "thirdButtonProductId": "lifetime2",
                                  "showSecondButton": true,
                                  "showThirdButton": true
                                }
                                """.trimIndent()
            }
        }

    /**
     * Same shape as subscriptionScreenConfig, with a different key and a different built-in
     * fallback document. Callers can parse both with the same field names.
     */
    val paywallConfig: String
        get() {
            val config = Ivory_Java.Instance.RemoteConfigs.GetStringValue(PAYWALL_CONFIG)
            return config.ifEmpty {
                """
                    {
                                  "subscription_screen_close_button_seconds_to_appear": 5,
                                  "firstButtonProductId": "com.firsttime_monthly_plus_no_trial",
                                  "secondButtonProductId": "com.firsttime_annual_plus_freetrial",
                                  "thirdButtonProductId": "com.firsttime_onetime",
                                  "showSecondButton": true,
                                  "showThirdButton": true
                                }
                                """.trimIndent()
            }
        }

    /**
     * Fallback JSON holds two user profiles, power_user_config and casual_user_config. Each has a
     * trigger list and a counter, and only the casual profile carries the pre-prompt fields.
     */
    val appReviewsConfig: String
        get() {
            val appReviewsConfig =
                Ivory_Java.Instance.RemoteConfigs.GetStringValue("app_reviews_config")
            return appReviewsConfig.ifEmpty {
                """
                        {
                            "power_user_config": {
                               "core_action_triggers": ["message_sent"],
                               "core_actions_counter": 25,
                               "show_pre_prompt": false,
                               "use_in_app_reviews_library": false
                            },
                            "casual_user_config": {
                                "core_action_triggers": ["message_sent"],
                                "core_actions_counter": 10,
                                "show_pre_prompt": true,
                                "use_in_app_reviews_library": false,
                                "pre_prompt_style": "1",
                                "pre_prompt_sessions_cooldown": 2,
                                "pre_prompt_core_actions_cooldown": 2,
                                "pre_prompt_show_cap": 2,
                                 "pre_prompt_rate_cta": "rate"
                            }
                        }
                        """.trimIndent()
            }
        }

    /**
     * Unlike the other JSON getters this has no fallback, so callers must handle an empty string
     * themselves.
     */
    val crossPromoConfig: String
        get() = Ivory_Java.Instance.RemoteConfigs.GetStringValue(CROSSPROMO_CONFIG)

    /**
     * Fallback JSON here uses camelCase field names, while other documents in this object use
     * snake_case. Callers parsing the remote value depend on those exact names.
     */
    val subscriptionsEngineConfig: String
        get() {
            val config =
                Ivory_Java.Instance.RemoteConfigs.GetStringValue(SUBSCRIPTIONS_ENGINE_CONFIGURATION)
            return config.ifEmpty {
                """
                    {
                                  "howOftenToShowUpgradeAtAppStartIfStandardIsActiveInDays": 3,
                                  "howOftenToShowUpgradeAtAppStartIfDiscountIsActiveInDays": 3,
                                  "howFarIntoHistoryToLookToDetectSessionsAndActionsInDays": 365,
                                  "minimumSessionsAndActionsCombinedToStartShowingDiscounts": 35,
                                  "showStandardBetweenDiscounts": true,
                                  "howManyTimesUserMustSeeStandardPriceToStartShowingDiscounts": 3,
                                  "minimumVisibilityOfStandardPlanInDays": 2,
                                  "howManyTimesUserMustSeeDiscountPriceToGoToNextPrice": 3,
                                  "minimumVisibilityOfDiscountPlanInDays": 2
                                }
                                """.trimIndent()
            }
        }

    /**
     * The built-in fallback lists six subscription groups. Each pairs one canceled product id with
     * one replacement product id, and the groups are ordered as the array is.
     */
    val itcConfig: String
        get() {
            val itcConfig = Ivory_Java.Instance.RemoteConfigs.GetStringValue("itc_config")
            return itcConfig.ifEmpty {
                """
                        {
                            "enabled": true,
                            "discount_cadence_days": 0,
                            "subscription_groups": [
                                {
                                    "name": "Annual",
                                    "canceled_products_ids": [
                                        "subscription_one_year_up1"
                                    ],
                                    "itc_products": [
                                        {
                                            "product_id": "itc_pulse_oneyear_up1"
                                        }
                                    ]
                                },
                                {
                                    "name": "Annual No Trial",
                                    "canceled_products_ids": [
                                        "com.annual_plus_no_trial"
                                    ],
                                    "itc_products": [
                                        {
                                            "product_id": "itc_pulse_annual"
                                        }
                                    ]
                                },
                                {
                                    "name": "Annual With Free Trial",
                                    "canceled_products_ids": [
                                        "com.firsttime_annual_plus_freetrial"
                                    ],
                                    "itc_products": [
                                        {
                                            "product_id": "itc_pulse_annual_trial_ftu"
                                        }
                                    ]
                                },
                                {
                                    "name": "Annual 2",
                                    "canceled_products_ids": [
                                        "subscription_one_year"
                                    ],
                                    "itc_products": [
                                        {
                                            "product_id": "itc_pulse_oneyear"
                                        }
                                    ]
                                },
                                {
                                    "name": "Annual No Trial 2",
                                    "canceled_products_ids": [
                                        "com.annual_plus_no_trial_02"
                                    ],
                                    "itc_products": [
                                        {
                                            "product_id": "itc_pulse_annual_02"
                                        }
                                    ]
                                },
                                {
                                    "name": "Monthly No Trial",
                                    "canceled_products_ids": [
                                        "com.monthly_plus_no_trial_02"
                                    ],
                                    "itc_products": [
                                        {
                                            "product_id": "itc_pulse_monthly_02"
                                        }
                                    ]
                                }
                            ]
                        }
                    """.trimIndent()
            }
        }

    /*
     * Trumpet Placements and Configuration
     */

    val trumpetButtonNavigationDrawerEnabled: Boolean
        get() = trumpetPlacementEnabled("button_settings")

    /**
     * Like the drawer flag above, this re-reads and re-parses the whole placements JSON on every
     * access.
     */
    val trumpetCarouselConversationsEnabled: Boolean
        get() = trumpetPlacementEnabled("carousel_home")

    /**
     * Set of remote configs to check if the user can use text strings from them, or if defaults
     * should be used. The feature is available only for english users.
     */
    private fun promoSyncCanUseConfigText(): Boolean =
        Locale.getDefault().language.lowercase().startsWith("en")

    /**
     * This method queries the promo_sync_display_frequency_days remote config parameter to see how
     * many days we should wait between showing promo sync.
     */
    val promoSyncDisplayFrequencyDays: Int
        get() =
            Ivory_Java.Instance.RemoteConfigs.GetLongValue(
                    PROMO_SYNC_DISPLAY_FREQUENCY_DAYS,
                    14,
                )
                .toInt()

    /**
     * This method queries the promo_sync_title remote config parameter to get the promo sync title.
     */
    fun promoSyncTitle(): String? {
        // The locale check runs first, so for non-English users the store is not queried at all
        // and null is returned.
        if (promoSyncCanUseConfigText()) {
            val title = Ivory_Java.Instance.RemoteConfigs.GetStringValue(PROMO_SYNC_TITLE)
            if (title.isNotEmpty()) {
                return title
            }
        }
        return null
    }

    /**
     * This method queries the promo_sync_message remote config parameter to get the promo sync
     * description.
     */
    fun promoSyncMessage(): String? {
        // Same pattern as promoSyncTitle: null signals the caller to use its own default text.
        if (promoSyncCanUseConfigText()) {
            val message = Ivory_Java.Instance.RemoteConfigs.GetStringValue(PROMO_SYNC_MESSAGE)
            if (message.isNotEmpty()) {
                return message
            }
        }
        return null
    }

    /**
     * This method queries the promo_sync_button_positive remote config parameter to get the text
     * for the positive action button.
     */
    fun promoSyncButtonPositive(): String? {
        if (promoSyncCanUseConfigText()) {
            val button =
                Ivory_Java.Instance.RemoteConfigs.GetStringValue(PROMO_SYNC_BUTTON_POSITIVE)
            if (button.isNotEmpty()) {
                return button
            }
        }
        return null
    }

    /**
     * This method queries the promo_sync_button_negative remote config parameter to get the text
     * for the negative action button.
     */
    fun promoSyncButtonNegative(): String? {
        if (promoSyncCanUseConfigText()) {
            val button =
                Ivory_Java.Instance.RemoteConfigs.GetStringValue(PROMO_SYNC_BUTTON_NEGATIVE)
            if (button.isNotEmpty()) {
                return button
            }
        }
        return null
    }

    /**
     * Returns the boolean stored under placement in the placements JSON. For example, with
     * {"carousel_home": false}, carousel_home yields false, while button_settings is missing,
     * throws JSONException, and yields true.
     */
    private fun trumpetPlacementEnabled(placement: String): Boolean {
        // Fetched fresh on each call, so a newly applied config is picked up without restarting.
        val json = Ivory_Java.Instance.RemoteConfigs.GetStringValue(TRUMPET_PLACEMENTS)

        // An empty string, invalid JSON, a missing key and a value JSONObject cannot read as a
        // boolean all throw JSONException. Every one of them lands in the catch below.
        return try {
            val root = JSONObject(json)
            root.getBoolean(placement)
        } catch (e: JSONException) {
            e.printStackTrace()
            // Falling back to true means a bad or absent config turns every placement on rather
            // than off. The return exits the function directly from inside the try expression.
            return true
        }
    }
}
