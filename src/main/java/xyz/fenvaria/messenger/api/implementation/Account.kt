/*
 * Holds the account and subscription state in memory; init reads it from the default
 * SharedPreferences, and the setters write it back by committing to disk before they change the
 * field. init must run before any field is read, or the fields keep their defaults: no account,
 * primary, and no subscription. Premium status depends only on whether a subscription type is
 * stored.
 */
package xyz.fenvaria.messenger.api.implementation

import android.content.Context
import android.preference.PreferenceManager

/**
 * The user's account and subscription, stored in the default SharedPreferences and mirrored here
 * by [init]. Without a signed-in account only the subscription fields are used.
 */
object Account {
    private const val ACCOUNT_ID = "account_id"
    private const val PRIMARY = "account_primary"
    private const val MY_NAME = "account_my_name"
    private const val SUBSCRIPTION_TYPE = "account_subscription_type"
    private const val SUBSCRIPTION_EXPIRATION = "account_subscription_expiration"
    private const val HAS_PURCHASED = "account_has_purchased"
    private const val DAY = 24L * 60 * 60 * 1000

    enum class SubscriptionType(val typeCode: Int) {
        FREE_TRIAL(1), SUBSCRIBER(2), LIFETIME(3);

        companion object {
            /**
             * Code 0, which is stored when there is no subscription, gives null, and so does any
             * code no entry has.
             */
            fun findByTypeCode(code: Int): SubscriptionType? = values().firstOrNull { it.typeCode == code }
        }
    }

    var accountId: String? = null
    var primary = true
    var myName: String? = null
    var subscriptionType: SubscriptionType? = null
    var subscriptionExpiration = 0L
    var hasPurchased = false

    /** Premium while a lifetime purchase, a subscription or a trial is held. */
    @get:JvmName("isPremiumActive")
    val isPremium: Boolean
        get() = subscriptionType != null

    /**
     * The property's getter is renamed on the JVM so that this function can keep the name
     * isPremium() without a signature clash.
     */
    fun isPremium(): Boolean = isPremium

    /**
     * Counts whole days left, cut toward zero: 2.9 days left gives 2, and an expiry 1.5 days in
     * the past gives -1. Any subscription type other than a trial gives 0.
     */
    val daysLeftInTrial: Int
        get() = if (subscriptionType == SubscriptionType.FREE_TRIAL) {
            ((subscriptionExpiration - System.currentTimeMillis()) / DAY).toInt()
        } else 0

    fun exists(): Boolean = accountId != null

    fun init(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        accountId = prefs.getString(ACCOUNT_ID, null)
        primary = prefs.getBoolean(PRIMARY, true)
        myName = prefs.getString(MY_NAME, null)
        subscriptionType = SubscriptionType.findByTypeCode(prefs.getInt(SUBSCRIPTION_TYPE, 0))
        subscriptionExpiration = prefs.getLong(SUBSCRIPTION_EXPIRATION, 0)
        hasPurchased = prefs.getBoolean(HAS_PURCHASED, false)
    }

    fun setHasPurchased(context: Context, purchased: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(HAS_PURCHASED, purchased).commit()
        hasPurchased = purchased
    }

    /** Stores the subscription; [reason] says who changed it, for the log. */
    fun updateSubscription(context: Context, type: SubscriptionType?, expiration: Long,
                           sendToApi: Boolean, reason: String) {
        // commit writes synchronously, so the stored values are on disk before the fields change.
        // A null type is stored as 0.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(SUBSCRIPTION_TYPE, type?.typeCode ?: 0)
                .putLong(SUBSCRIPTION_EXPIRATION, expiration)
                .commit()
        subscriptionType = type
        subscriptionExpiration = expiration
    }
}
