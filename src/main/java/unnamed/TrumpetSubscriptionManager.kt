package unnamed

import android.content.Context
import com.torverel.trumpet.model.Environment

/**
 * Trumpet's debug settings, kept in Trumpet's preferences: the environment it talks to and
 * whether its notification badge is forced on.
 */
class TrumpetSubscriptionManager private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The enforced environment; production when none is set or the stored value is unknown. */
    internal fun getEnvironment(): Environment =
        prefs.getString(KEY_ENFORCE_ENVIRONMENT, null)?.let { Environment.getByValue(it) }
            ?: Environment.PRODUCTION

    internal fun setEnvironment(environment: Environment) {
        prefs.edit().putString(KEY_ENFORCE_ENVIRONMENT, environment.value).apply()
    }

    fun setForceShowNotificationBadge(force: Boolean) {
        prefs.edit().putBoolean(KEY_FORCE_SHOW_NOTIFICATION_BADGE, force).apply()
    }

    companion object {
        private const val PREFS = "com.torverel.trumpet.prefs"
        private const val KEY_ENFORCE_ENVIRONMENT = "com.torverel.trumpet.KEY_ENFORCE_ENVIRONMENT"
        private const val KEY_FORCE_SHOW_NOTIFICATION_BADGE = "com.torverel.trumpet.KEY_FORCE_SHOW_NOTIFICATION_BADGE"

        @JvmStatic
        fun getInstance(context: Context) = TrumpetSubscriptionManager(context)
    }
}
