/*
 * Holds the review prompt state and picks the config tier for the current user. parseConfig turns
 * the remote JSON into a ReviewsConfig with an optional power tier and casual tier. Once that
 * result is assigned to config, getRatingConfig reads the stored core action count and returns the
 * first tier whose threshold it meets, checking power before casual.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The review library's state and the rules that pick which prompt config applies: the app's
 * persistence and analytics, and the parsed remote config with one config per tier of user.
 */
object Assertions {

    /**
     * Both are lateinit, so reading persistence or analyticsWrapper before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var persistence: RatingPersistence
    lateinit var analyticsWrapper: AnalyticsWrapper
    /**
     * Stays null until something assigns it; while null, getRatingConfig returns null for every
     * user.
     */
    var config: ReviewsConfig? = null

    /** One tier's rules for prompting. */
    class RatingConfig(
        /** Core actions the user must have done before this tier's rules apply. */
        val coreActionsCounter: Long,
        val eventNames: List<String>,
        val prePromptEnabled: Boolean,
        val inAppReviewEnabled: Boolean,
        val sessionGap: Long,
        val coreActionGap: Long,
        val maxPrePromptShows: Int,
        val daysBetweenRequests: Int
    ) {
        /** A tier that neither shows the pre-prompt nor asks for an in-app review asks nothing. */
        val enabled: Boolean
            get() = prePromptEnabled || inAppReviewEnabled
    }

    class ReviewsConfig(val powerUser: RatingConfig?, val casualUser: RatingConfig?)

    /** Throws on JSON that is no object; a tier that is missing is left null. */
    fun parseConfig(json: String): ReviewsConfig {
        val root = JSONObject(json)
        return ReviewsConfig(
            root.optJSONObject("power_user_config")?.let(::parseTier),
            root.optJSONObject("casual_user_config")?.let(::parseTier)
        )
    }

    private fun parseTier(tier: JSONObject): RatingConfig {
        // A tier without core_action_triggers gets an empty eventNames list, since the range
        // becomes 0 until 0. Every other missing key takes the default shown:
        // days_between_requests falls back to 30, and the rest fall back to 0 or false.
        val triggers = tier.optJSONArray("core_action_triggers")
        return RatingConfig(
            coreActionsCounter = tier.optLong("core_actions_counter", 0),
            eventNames = (0 until (triggers?.length() ?: 0)).map { triggers!!.getString(it) },
            prePromptEnabled = tier.optBoolean("show_pre_prompt", false),
            inAppReviewEnabled = tier.optBoolean("use_in_app_reviews_library", false),
            sessionGap = tier.optLong("pre_prompt_sessions_cooldown", 0),
            coreActionGap = tier.optLong("pre_prompt_core_actions_cooldown", 0),
            maxPrePromptShows = tier.optInt("pre_prompt_show_cap", 0),
            daysBetweenRequests = tier.optInt("days_between_requests", 30)
        )
    }

    /**
     * The config of the tier the user is in, or null while the user has done fewer core actions
     * than any tier asks for. A user past the power tier's count is a power user; one past only the
     * casual tier's count is a casual user.
     */
    fun getRatingConfig(context: Context): RatingConfig? {
        val config = config ?: return null
        // The count comes from the "data" preferences under "coreActionsCount" and is 0 when it
        // was never written.
        val coreActions = context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getLong("coreActionsCount", 0)
        // Order decides the tier. With power at 20 and casual at 5, a user with 12 actions fails
        // power and gets casual, 25 gets power, and 3 gets null. A missing tier is dropped by
        // listOfNotNull, and a tier whose counter is 0 matches every user.
        return listOfNotNull(config.powerUser, config.casualUser)
            .firstOrNull { coreActions >= it.coreActionsCounter }
    }
}
