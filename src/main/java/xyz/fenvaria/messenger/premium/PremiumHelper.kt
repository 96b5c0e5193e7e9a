/*
 * Applies Play Billing purchases and restores to the local account, reads prices and free-trial
 * length from ProductDetails, and gates premium features, titles and prompts. onPremiumPurchased
 * and onPremiumRestored pick one ProductPurchased from a list and call Account.updateSubscription:
 * LIFETIME with 1 as the expiration value, or SUBSCRIBER with an expiration timestamp. Free-trial
 * flags are kept per SKU in an in-memory map that setFreeTrialEnabled fills. onPremiumPurchased
 * reads that map, so the flag must be set before it runs for the trial event to be sent. A
 * synchronized in-memory set makes each purchase apply only once per process.
 */
package xyz.fenvaria.messenger.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.ProductDetails
import unnamed.Rosetta
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.ApiUtils
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.logger.Alog
import xyz.fenvaria.messenger.premium.discount.DiscountActivity
import xyz.fenvaria.messenger.shared.ads.AdsEngine
import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.itc.ItcHelper
import xyz.fenvaria.messenger.shared.marketingpromo.MarketingPromoHelper
import xyz.fenvaria.messenger.shared.util.AppVersionUtils
import xyz.fenvaria.messenger.shared.util.StringUtils
import xyz.fenvaria.messenger.shared.util.TimeUtils
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased
import xyz.fenvaria.messenger.shared.util.billing.PurchasesManager

object PremiumHelper {

    private const val TAG = "PremiumHelper"

    // Empty when there is no pricing phase list, null when no phase is free
    private val ProductDetails.freeTrialPeriod: String?
        get() {
            // Only the first subscription offer is read. An offer list that exists but is empty
            // makes get(0) throw.
            val phases = subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList
                ?: return ""
            // The first zero-priced phase counts as the trial. Its billingPeriod is an ISO 8601
            // period string such as P7D, which parseTrialPeriodDays turns into a day count.
            return phases.find { price -> price.priceAmountMicros == 0L }
                ?.billingPeriod
        }

    /**
     * Colors the text between the two [token] markers with the accent color. The default argument
     * is evaluated on each call, so it follows the current main color set.
     */
    fun getPremiumPlanTitle(accentColor: Int = Settings.getMainColorSet().color): CharSequence {
        return StringUtils.setSpanBetweenTokens("Pulse SMS[token]+[token]",
            "[token]", ForegroundColorSpan(accentColor))
    }

    private fun showExpirationWarningDialog(
        messengerActivity: MessengerActivity,
        showExpired: Boolean,
    ) {
        // Extras are put on the activity's own intent before navigating, so they are already
        // present when the upgrade navigation below runs.
        messengerActivity.intent.putExtra("show_expiration_warning", true)
        messengerActivity.intent.putExtra("is_expiration_warning_expired", showExpired)
        messengerActivity.navController.drawerItemClicked(R.id.drawer_upgrade)
        // Same two navigation calls as openUpgrade, with the warning extras added first.
        messengerActivity.navController.setNavigationItemSelected(R.id.drawer_account)
    }

    /**
     * With 0 templates the first branch returns true, and so does any negative count. With 1 or
     * more, a new template needs unlimited templates from AppVersionUtils or a premium account
     * that is not expired.
     */
    fun canCreateNewTemplate(templatesCount: Int): Boolean {
        return when {
            templatesCount < 1 -> true
            AppVersionUtils.hasUnlimitedTemplates() -> true
            Account.isPremium && Settings.premiumIsNotExpired() -> true
            else -> false
        }
    }

    fun conversationDetailShowCreateTemplateUpgrade(messengerActivity: MessengerActivity) {
        messengerActivity.navController.drawerItemClicked(R.id.menu_upgrade)
    }

    /**
     * One-line diagnostic summary used in openPurchaseScreen's log message. playLoaded is true
     * once PurchasesManager has recorded a positive load time.
     */
    fun describePremiumState(): String = buildString {
        append("type=").append(Account.subscriptionType?.name)
        append(" localExpired=").append(Settings.isPremiumExpired)
        append(" playOwned=").append(PurchasesManager.ownedPurchases.map { it.productId })
        append(" playLoaded=").append(PurchasesManager.lastLoadedAt > 0L)
    }

    /**
     * Uses the same premium test as canCreateNewTemplate and the premiumStatusChanged call in
     * onPremiumPurchased.
     */
    fun getAppTitleRes(): Int {
        return if (Account.isPremium && Settings.premiumIsNotExpired()) {
            R.string.app_name_premium
        } else {
            R.string.app_title
        }
    }

    /**
     * Currency of the first paid phase in the first offer, so a free trial phase never supplies
     * it. Returns an empty string when there is no phase list or every phase is free. Because
     * these extensions are declared inside the object, callers need PremiumHelper in scope, for
     * example via with(PremiumHelper).
     */
    val ProductDetails.baseSubscriptionCurrencyCode: String
        get() {
            val phases = subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList
                ?: return ""

            for (price in phases) {
                if (price.priceAmountMicros == 0L) continue
                return price.priceCurrencyCode
            }
            return ""
        }

    /**
     * Picks the formatted price of the most expensive paid phase and ignores free phases. Example:
     * phases of 0, 1,990,000 and 4,990,000 micros yield the formatted string of the 4,990,000
     * phase. A missing phase list or all-free phases give an empty string.
     */
    val ProductDetails.baseSubscriptionPrice: String
        get() {
            val phases = subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList ?: return ""
            var maxPriceAmountMicros = Long.MIN_VALUE
            var maxPrice = ""

            for (price in phases) {
                if (price.priceAmountMicros == 0L) continue
                if (price.priceAmountMicros > maxPriceAmountMicros) {
                    maxPriceAmountMicros = price.priceAmountMicros
                    maxPrice = price.formattedPrice
                }
            }
            return maxPrice
        }

    /**
     * Same selection as baseSubscriptionPrice, but returns the amount in micros (1,000,000 per
     * currency unit), or 0 when there is no phase list.
     */
    val ProductDetails.baseSubscriptionPriceMicros: Long
        get() {
            val phases = subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList ?: return 0L
            var maxPriceAmountMicros = Long.MIN_VALUE

            for (price in phases) {
                if (price.priceAmountMicros == 0L) continue
                if (price.priceAmountMicros > maxPriceAmountMicros) {
                    maxPriceAmountMicros = price.priceAmountMicros
                }
            }
            return maxPriceAmountMicros
        }

    /**
     * Starts from the first element and replaces the candidate whenever a later product
     * isBetterThan it. The sequence is lazy, so each filter check compares against the latest
     * winner, not the first element. Throws on an empty list; onPremiumRestored checks isNotEmpty
     * before calling.
     */
    fun getBestProduct(products: List<ProductPurchased>): ProductPurchased {
        var bestProduct = products[0]
        products.asSequence()
            .filter { it.isBetterThan(bestProduct) }
            .forEach { bestProduct = it }
        return bestProduct
    }

    /**
     * Formatted price of the cheapest paid phase in the first offer. In the example above that is
     * the 1,990,000 phase. With a single paid phase it equals baseSubscriptionPrice.
     */
    val ProductDetails.discountSubscriptionPrice: String
        get() {
            val offerDetails = subscriptionOfferDetails?.get(0)
            val phases = offerDetails?.pricingPhases?.pricingPhaseList ?: return ""

            var minPriceAmountMicros = Long.MAX_VALUE
            var minPrice = ""

            for (price in phases) {
                if (price.priceAmountMicros == 0L) continue
                if (price.priceAmountMicros < minPriceAmountMicros) {
                    minPriceAmountMicros = price.priceAmountMicros
                    minPrice = price.formattedPrice
                }
            }
            return minPrice
        }

    /**
     * Micros counterpart of discountSubscriptionPrice, returning 0 when there is no phase list.
     */
    val ProductDetails.discountSubscriptionPriceMicros: Long
        get() {
            val offerDetails = subscriptionOfferDetails?.get(0)
            val phases = offerDetails?.pricingPhases?.pricingPhaseList ?: return 0L

            var minPriceAmountMicros = Long.MAX_VALUE

            for (price in phases) {
                if (price.priceAmountMicros == 0L) continue
                if (price.priceAmountMicros < minPriceAmountMicros) {
                    minPriceAmountMicros = price.priceAmountMicros
                }
            }
            return minPriceAmountMicros
        }

    /**
     * Same lazy sequence pattern as getBestProduct with a strict purchaseTime comparison, so on a
     * tie the earlier list entry wins. Throws on an empty list; onPremiumPurchased returns early
     * for that case.
     */
    fun getLatestPurchase(products: List<ProductPurchased>): ProductPurchased {
        var latestPurchase = products[0]
        products.asSequence()
            .filter { it.purchaseTime > latestPurchase.purchaseTime }
            .forEach { latestPurchase = it }
        return latestPurchase
    }

    /**
     * SKUs never passed to setFreeTrialEnabled read as false.
     */
    fun isFreeTrialEnabled(sku: String): Boolean {
        return freeTrialEnabledState[sku] ?: false
    }

    /**
     * True when any phase of the first offer is free, wherever it sits in the list. False when
     * there is no phase list.
     */
    val ProductDetails.isFreeTrialEnabledForUser: Boolean
        get() {
            val phases = subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList
                ?: return false

            return phases.any { it.priceAmountMicros == 0L }
        }

    /**
     * Matches exact product IDs only. The result is passed to the freeTrialStarted analytics event
     * in onPremiumPurchased.
     */
    fun isFtuPurchase(productId: String): Boolean {
        return productId in setOf(
            "com.firsttime_onetime",
            "com.firsttime_annual_plus_freetrial",
            "com.firsttime_annual_plus_no_trial",
            "com.firsttime_monthly_plus_freetrial",
            "com.firsttime_monthly_plus_no_trial",
            "com.firsttime_weekly_plus_freetrial",
            "com.firsttime_weekly_plus_no_trial",
        )
    }

    /**
     * Written by setFreeTrialEnabled and read by isFreeTrialEnabled. It lives only in memory, so
     * it starts empty in each process.
     */
    private val freeTrialEnabledState = mutableMapOf<String, Boolean>()

    /**
     * Holds productId:purchaseTime keys for the life of the process.
     */
    private val handledPurchases = mutableSetOf<String>()

    @Synchronized
    fun markPurchaseHandled(purchase: ProductPurchased): Boolean {
        val key = "${purchase.productId}:${purchase.purchaseTime}"
        return handledPurchases.add(key)
    }

    fun onPremiumPurchased(activity: Activity, purchases: List<ProductPurchased>) {
        // Returning early here also keeps getLatestPurchase from indexing an empty list.
        if (purchases.isEmpty()) return

        val mostRecentPurchase = PremiumHelper
            .getLatestPurchase(purchases)
        val sku = mostRecentPurchase.productId
        val purchaseTime = mostRecentPurchase.purchaseTime

        Alog.addLogMessage(TAG, "premiumPurchased: $sku at $purchaseTime, account exists? ${Account.accountId != null}")

        // The duplicate check runs before any side effect, so a repeated callback for the same
        // purchase neither records it to the API nor sends analytics again.
        if (!markPurchaseHandled(mostRecentPurchase)) {
            Alog.addLogMessage(
                TAG,
                "premiumPurchased: $sku at $purchaseTime already handled, skipping"
            )
            return
        }

        // Resets the expired status first, so the premium check passed to premiumStatusChanged is
        // evaluated after both this reset and updateSubscription.
        Settings.resetPremiumExpiredStatus(activity)

        // The API call runs on a plain background thread that is not awaited. The rest of the
        // method goes on regardless of the call's outcome.
        Thread {
            Log.d(TAG, "premiumPurchased: record the purchase to the API")
            ApiUtils.recordNewPurchase(sku)
        }.start()

        AnalyticsHelper.accountCompetedPurchase(sku)
        AnalyticsHelper.userSubscribed(sku)
        Account.setHasPurchased(activity, true)

        // Both branches write the same subscription. They differ only in the reason string and in
        // userUpgraded being sent when an account exists.
        if (Account.accountId == null) {
            Log.d(TAG, "premiumPurchased: account doesn't exist")

            // Lifetime purchases pass 1 where subscribers pass an expiration timestamp.
            if (ProductAvailable.isLifeTime(mostRecentPurchase.productData)) {
                Account.updateSubscription(
                    activity,
                    Account.SubscriptionType.LIFETIME,
                    1,
                    true,
                    "PremiumHelper: onItemPurchased: no account",
                )
            } else {
                // The expiration is computed from the product data and the purchase time.
                // onPremiumRestored instead reads expirationDateTimestamp from the purchase.
                val expirationDateTimestamp = ProductPurchased.calculateExpirationDateTimestamp(
                    mostRecentPurchase.productData, purchaseTime)

                Account.updateSubscription(
                    activity,
                    Account.SubscriptionType.SUBSCRIBER,
                    expirationDateTimestamp,
                    true,
                    "PremiumHelper: onItemPurchased: no account",
                )
            }

        } else {
            Log.d(TAG, "premiumPurchased: account exist")
            AnalyticsHelper.userUpgraded(sku)

            if (ProductAvailable.isLifeTime(mostRecentPurchase.productData)) {
                Account.updateSubscription(
                    activity,
                    Account.SubscriptionType.LIFETIME,
                    1,
                    true,
                    "PremiumHelper: onItemPurchased: logged in user",
                )
            } else {
                val expirationDateTimestamp = ProductPurchased.calculateExpirationDateTimestamp(
                    mostRecentPurchase.productData, purchaseTime)

                Account.updateSubscription(
                    activity,
                    Account.SubscriptionType.SUBSCRIBER,
                    expirationDateTimestamp,
                    true,
                    "PremiumHelper: onItemPurchased: logged in user",
                )
            }
        }

        // If setFreeTrialEnabled was never called for this SKU, no trial event is sent.
        if (isFreeTrialEnabled(mostRecentPurchase.productId)) {
            AnalyticsHelper.freeTrialStarted(isFtuPurchase(mostRecentPurchase.productId))
        }

        MarketingPromoHelper.productPurchased(sku)
        MarketingPromoHelper.premiumStatusChanged(
            Account.isPremium && Settings.premiumIsNotExpired()
        )
        ItcHelper.onProductPurchased(sku)

        AdsEngine.disableAds()
    }

    fun onPremiumRestored(
        context: Context,
        purchases: List<ProductPurchased>,
    ) {
        // Restores only when there is no account and local state is not active premium, meaning
        // either not premium or marked expired. State for an existing account is not touched here,
        // and the fourth updateSubscription argument is false where onPremiumPurchased passes
        // true.
        if (Account.accountId == null && (!Account.isPremium || Settings.isPremiumExpired)) {
            if (purchases.isNotEmpty()) {
                Settings.resetPremiumExpiredStatus(context)

                // Selected by isBetterThan through getBestProduct, not by purchase time.
                val mostRecentPurchase = PremiumHelper.
                    getBestProduct(purchases)
                Alog.addLogMessage("PremiumHelper",
                    "onPremiumRestored: no account, restoring ${mostRecentPurchase.productId}")

                if (ProductAvailable.isLifeTime(mostRecentPurchase.productData)){
                    Account.updateSubscription(
                        context,
                        Account.SubscriptionType.LIFETIME,
                        1,
                        false,
                        "PremiumHelper: onOwnedPurchasesLoaded: restore - no account",
                    )
                } else {
                    val expirationDateTimestamp = mostRecentPurchase
                        .expirationDateTimestamp
                    Account.updateSubscription(
                        context,
                        Account.SubscriptionType.SUBSCRIBER,
                        expirationDateTimestamp,
                        false,
                        "PremiumHelper: onOwnedPurchasesLoaded: restore - no account",
                    )
                }
            }
        }
    }

    fun openPurchaseScreen(
        fragmentActivity: FragmentActivity,
        isFtu: Boolean = false,
        selectedPage: Int = 0,
        changingSubscriptions: Boolean = false,
    ) {
        val claimedPromotion = Rosetta.getInstance(fragmentActivity).claimedPromotion
        Alog.addLogMessage(
            "PremiumHelper",
            "openPurchaseScreen: from=${fragmentActivity.javaClass.simpleName} " +
                "isFtu=$isFtu page=$selectedPage changing=$changingSubscriptions " +
                "discount=${claimedPromotion.status == 2}, ${describePremiumState()}",
        )
        // When the claimed promotion's status is 2, DiscountActivity opens instead, and the
        // paywall, page and changing-subscription extras are not sent.
        val intent = if (claimedPromotion.status == 2) {
            Intent(fragmentActivity, DiscountActivity::class.java)
        } else {
            Intent(fragmentActivity, PurchaseActivity::class.java).also {
                it.putExtra("arg_is_paywall", isFtu)
                it.putExtra("arg_selected_page", selectedPage)
                it.putExtra("arg_changing_subscription", changingSubscriptions)
            }
        }
        // Both screens start with request code 55555, so their result comes back to this
        // activity's onActivityResult under that code.
        fragmentActivity.startActivityForResult(intent, 55555)
    }

    fun openUpgrade(messengerActivity: MessengerActivity) {
        messengerActivity.navController.drawerItemClicked(R.id.drawer_upgrade)
        messengerActivity.navController.setNavigationItemSelected(R.id.drawer_account)
    }

    /**
     * Example: a free phase with period P7D gives 7. Returns null when no phase is free, when the
     * period string is empty, or when parsing yields 0 or less.
     */
    fun parseTrialPeriodDays(details: ProductDetails): Int? {
        val period = details.freeTrialPeriod ?: return null
        return if (period.isNotEmpty()) {
            val days = TimeUtils.parsePeriodDaysISO8601(period)
            if (days > 0) days else null
        } else {
            null
        }
    }

    /**
     * Must run for a SKU before its purchase reaches onPremiumPurchased for the trial start to be
     * logged.
     */
    fun setFreeTrialEnabled(sku: String, enabled: Boolean) {
        freeTrialEnabledState[sku] = enabled
    }

    fun showExpirationWarningIfAppropriate(messengerActivity: MessengerActivity): Boolean {
        // Requires all three: a premium account, local expired status, and the prompt enabled in
        // remote config.
        if (!Account.isPremium || !Settings.isPremiumExpired || !RemoteConfig.expirationPromptEnabled) {
            return false
        }

        val displayTimes = Settings.getExpirationPromptDisplayCount()
        // Shows at most 3 prompts in total. A prompt needs a stored display-after time that is
        // positive and already reached, so a stored value of 0 or less blocks it.
        if (displayTimes < 3 && Settings.getExpirationPromptDisplayAfter() > 0 &&
            TimeUtils.now >= Settings.getExpirationPromptDisplayAfter()) {
            // next prompt: 6 days after the first one, 8 days after any later one
            val delayTime = if (displayTimes < 1) {
                TimeUtils.DAY * (6)
            } else {
                TimeUtils.DAY * (8)
            }

            // Count and next time are saved before the dialog shows, so each call that passes the
            // checks uses up one of the three prompts. Example: count 0 at time T becomes count 1,
            // with the next prompt at T plus 6 days.
            Settings.setExpirationPromptDisplayCount(messengerActivity, displayTimes + 1)
            Settings.setExpirationPromptDisplayAfter(messengerActivity,
                TimeUtils.now + delayTime)

            // The remote config style flag decides whether the expired variant of the warning is
            // shown.
            showExpirationWarningDialog(messengerActivity,
                RemoteConfig.expirationPromptDisplayStyleExpired)

            return true
        }

        return false
    }
}
