package xyz.fenvaria.messenger.shared.util

import xyz.fenvaria.messenger.api.implementation.Account

object PromotionUtils {

    private fun trialExpired(): Boolean {
        return Account.let {
            // Only an existing account on a free trial counts; zero days left already counts as
            // expired.
            it.exists() && it.subscriptionType == Account.SubscriptionType.FREE_TRIAL && it.daysLeftInTrial <= 0
        }
    }

    /**
     * Invokes the callback when the user's free trial has run out.
     */
    fun checkPromotions(onTrialExpired: () -> Unit) {
        if (trialExpired()) {
            onTrialExpired()
        }
    }
}
