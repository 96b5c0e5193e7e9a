/*
 * Decides on each sent message whether to show a custom pre-prompt dialog or request the Play
 * in-app review, using counters kept in the "data" SharedPreferences file. initialize must run
 * first: it puts persistence, an analytics wrapper and the parsed remote config into Assertions,
 * and writes currentSession from Ivory's launch count, which the later session checks compare
 * against. onMessageSent counts the message, then returns early if there is no cellular or Wi-Fi
 * transport, a prompt was already shown this session, a crash happened recently, the post-rating
 * cooldown is running, or the config or rule is missing. After that, the pre-prompt is preferred;
 * otherwise an in-app review is requested and its time recorded.
 */
package xyz.fenvaria.messenger.shared.rating

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.torverel.ivorysdk.core.Ivory_Java
import unnamed.AnalyticsTracker
import unnamed.AnalyticsWrapper
import unnamed.Assertions
import unnamed.PromptStyle
import unnamed.RatingPersistence
import unnamed.RatingPromptDialog
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.config.RemoteConfig

object RatingManager {

    /**
     * Initialize the RatingManager with current context and remote config
     * This should be called during app startup
     */
    fun initialize(context: Context) {
        // Initialize persistence
        val persistence = RatingPersistence()

        // Get config from RemoteConfig
        val config = RemoteConfig.appReviewsConfig

        // The launch count is used as the session number. On the 12th launch, currentSession
        // becomes 12.
        val launchCount = Ivory_Java.Instance.Metrics.GetValueLong(Ivory_Java.SystemMetrics.APPLICATION_LaunchCount)

        val analyticsTracker = object : AnalyticsTracker {
            override fun trackEvent(event: String, params: Bundle?) {
                AnalyticsHelper.logEvent(event, params)
            }
        }

        // getRatingConfig and analyticsWrapper rely on these fields in onMessageSent, so
        // initialize has to run before any message is sent.
        Assertions.persistence = persistence
        Assertions.analyticsWrapper = AnalyticsWrapper(analyticsTracker)

        // Store the launch count as the current session
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit {
            // onMessageSent compares this value against lastSessionPrePromptWasDisplayed and
            // lastSessionWithCrash.
            putLong("currentSession", launchCount)
        }

        // Update config in assertions parser
        Assertions.config = Assertions.parseConfig(config)
    }

    /**
     * Called on each message send.
     * Increments the core action count and triggers the rating prompt if eligible.
     *
     * @param activity The calling activity
     */
    fun onMessageSent(activity: FragmentActivity) {
        // Increment core actions count
        val coreActionsCount = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getLong("coreActionsCount", 0) + 1
        // The count is written before any eligibility check, so messages sent offline or while
        // ineligible still raise coreActionsCount.
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit {
            putLong("coreActionsCount", coreActionsCount)
        }
        // Check network connectivity
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // With no active network or no capabilities, the method returns quietly after counting the
        // message.
        val network = connectivityManager.activeNetwork ?: return
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return

        // Only cellular and Wi-Fi transports count. Any other transport makes the method return
        // here.
        val hasInternet =
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

        if (!hasInternet) return

        // Check session gap since last prompt was shown
        val lastPromptSession = if (activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .contains("lastSessionPrePromptWasDisplayed")
        ) activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getLong("lastSessionPrePromptWasDisplayed", 0) else null
        // Reads as 0 if initialize never wrote it.
        val currentSession =
            activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("currentSession", 0)

        // lastPromptSession is null when no prompt was ever shown, so this check passes. If a
        // prompt was shown in session 5, a message in session 5 returns here and one in session 6
        // goes on.
        if (lastPromptSession == currentSession) return

        // Skip if the app crashed in the previous session
        val lastCrashSession = if (activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .contains("lastSessionWithCrash")
        ) activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("lastSessionWithCrash", 0) else null
        // With a crash recorded in session 7, sessions 7 and 8 return (gaps of 0 and 1) and
        // session 9 goes on.
        if (lastCrashSession != null && currentSession - lastCrashSession <= 1) return

        val hasTappedRate = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("hasTappedRate", false)
        // Once the user has tapped rate, further prompts wait for the review cooldown below.
        if (hasTappedRate) {
            val config = Assertions.getRatingConfig(activity) ?: return
            if (!config.enabled) return

            val lastReviewRequestDate = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("lastReviewRequestDate", 0)
            // If the user tapped rate but no review was ever requested, this path always returns.
            if (lastReviewRequestDate == 0L) return

            // Calculate next allowed request date using daysBetweenRequests (convert days to ms)
            val daysBetweenRequests = config.daysBetweenRequests
            // With daysBetweenRequests at 30, the cooldown adds 2,592,000,000 ms to the last
            // request time.
            val nextAllowedDate = lastReviewRequestDate + (daysBetweenRequests * 86400 * 1000L)

            // Check if current time is before the next allowed date
            if (System.currentTimeMillis() < nextAllowedDate) return
        }

        // Get config and check if "message_sent" is a rule
        val config = Assertions.getRatingConfig(activity) ?: return
        // The method acts only if the remote config lists "message_sent" as a trigger event.
        val ruleExists = config.eventNames.contains("message_sent")

        if (!ruleExists) return

        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // Show the rating prompt
        val promptStyle = PromptStyle(
            backgroundColor = activity.getColor(R.color.rating_gray),
            positiveButtonColor = R.drawable.rounded_button_rect_blue
        )

        val config2 = Assertions.getRatingConfig(activity) ?: return

        if (config2.prePromptEnabled) {
            // On the first showing (count 0), the session and core-action gap checks below are
            // skipped.
            val prePromptShowCount = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("prePromptShowCount", 0)
            if (prePromptShowCount < config2.maxPrePromptShows) {
                var allowedToShow = true
                if (prePromptShowCount != 0) {
                    val lastPrePromptSessionWasDisplayed = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("lastSessionPrePromptWasDisplayed", 0)
                    val sessionsSinceLastPrePrompt = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("currentSession", 0) - lastPrePromptSessionWasDisplayed
                    // With sessionGap 2 and a last showing in session 5, session 7 (gap 2) is
                    // blocked and session 8 moves on to the core-action check.
                    if (sessionsSinceLastPrePrompt <= config2.sessionGap) {
                        allowedToShow = false
                    } else {
                        val coreActionCountWhenPrePromptWasTriggered = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("coreActionCountWhenPrePromptWasTriggered", 0)
                        val coreActionsSinceLastTrigger = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("coreActionsCount", 0) - coreActionCountWhenPrePromptWasTriggered
                        // With coreActionGap 10 and a trigger at count 40, count 50 is blocked and
                        // count 51 is allowed.
                        if (coreActionsSinceLastTrigger <= config2.coreActionGap) {
                            allowedToShow = false
                        }
                    }
                }
                // If the pre-prompt is not allowed, control falls through to the in-app review
                // branch.
                if (allowedToShow) {
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        RatingPromptDialog().apply {
                            this.promptStyle = promptStyle
                        }.show(activity.supportFragmentManager, "ratingPrompt")
                    }
                    // An allowed pre-prompt ends the call even when the activity is finishing, so
                    // no in-app review is requested in that call.
                    return
                }
            }
        }

        if (config2.inAppReviewEnabled) {
            // Tracked before the activity check, so this event is logged even when no review flow
            // starts.
            Assertions.analyticsWrapper.trackEvent("in_app_review_triggered", null)

            if (!activity.isDestroyed && !activity.isFinishing) {
                // Launch in-app review using Google Play Core
                val applicationContext: Context = activity.applicationContext ?: activity
                val reviewManager = ReviewManagerFactory.create(applicationContext)

                val request = reviewManager.requestReviewFlow()
                // A failed request is ignored. Nothing retries it and nothing is logged.
                request.addOnCompleteListener { requestTask ->
                    if (requestTask.isSuccessful) {
                        val reviewInfo = requestTask.result
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                    }
                }
            }

            // Written right after the asynchronous request starts, whether or not it later
            // succeeds. The hasTappedRate cooldown above reads this timestamp.
            val currentTimeMillis = System.currentTimeMillis()
            activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit {
                putLong("lastReviewRequestDate", currentTimeMillis)
            }
        }
    }

    /**
     * Update the config from remote config
     */
    fun updateConfig() {
        val config = RemoteConfig.appReviewsConfig
        // If parsing throws, the exception is discarded and the Assertions.config already in place
        // stays in use.
        try {
            Assertions.config = Assertions.parseConfig(config)
        } catch (e: Exception) {
        }
    }
}
