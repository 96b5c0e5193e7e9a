/*
 * Drives the purchase screen for three configured plans. Construction picks the paywall config on
 * first use and the subscription-screen config otherwise, resolves the three product ids, and
 * queues them with billing by type. As product details arrive they are stored by id and every plan
 * view is redrawn, while the selected plan sets the purchase button's trial text. Owned-purchase
 * results either complete a purchase and close the screen, or restore premium and report the
 * outcome when the user asked for it.
 */
package xyz.fenvaria.messenger.premium

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import com.android.billingclient.api.ProductDetails
import com.torverel.ivorysdk.core.Ivory_Java

import java.text.NumberFormat
import java.util.Currency

import kotlin.math.roundToInt

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.premium.PremiumHelper.baseSubscriptionCurrencyCode
import xyz.fenvaria.messenger.premium.PremiumHelper.baseSubscriptionPriceMicros
import xyz.fenvaria.messenger.premium.PremiumHelper.isFreeTrialEnabledForUser
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.Period
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased
import xyz.fenvaria.messenger.shared.util.billing.ProductType
import xyz.fenvaria.messenger.shared.util.openWebsite

/**
 * Runs the upgrade screen: loads the three plans that the paywall or subscription-screen config
 * names, fills the plan views and the purchase button from their product details, and hands a
 * purchase to billing. Holds the activity only until onDestroy.
 */
class PurchaseActivityPresenter(activity: PurchaseActivity, isFtu: Boolean) :
    BillingProcessorHelper.IBillingProcessorHelperCallbacks {

    companion object {
        /**
         * These are result codes returned to the caller: the first when a purchase completes with
         * no account id stored, the second when the user chooses to sign in instead.
         */
        private const val RESULT_NEEDS_SIGN_IN = 55321
        private const val RESULT_SIGNIN = 55323
        private const val TERMS_OF_SERVICE_URL = "https://publisher.example/terms-of-service"
        /**
         * This is used as weeks per year: a weekly price times 52, divided by 12, gives its
         * monthly price, so 1.00 a week becomes about 4.33 a month.
         */
        private const val MICROS_PER_WEEK_OF_YEAR = 52.0
    }

    private var activity: PurchaseActivity? = activity
    private val config = if (isFtu) ConfigHelper.paywallConfig else ConfigHelper.subscriptionScreenConfig
    /**
     * Every configured id must name a known product, or the !! throws and the presenter cannot be
     * built. Indexes 0, 1 and 2 here match the first, second and third button throughout.
     */
    private val plans: List<ProductAvailable> = listOf(
        config.firstButtonPlanId, config.secondButtonPlanId, config.thirdButtonPlanId,
    ).map { ProductAvailable.getProductAvailableById(it)!! }
    private val details = mutableMapOf<String, ProductDetails>()
    private var selectedPlan = if (config.showSecondButton) 1 else 0
    private var restoreRequested = false

    /**
     * Kotlin initializes properties in declaration order, so plans already exists when its ids are
     * split into subscription and one-time queries.
     */
    private val billingHelper = BillingProcessorHelper(activity, this).apply {
        setSubscriptionProductsIdsToQuery(plans.filter { it.type == ProductType.SUBSCRIPTION }.map { it.productId })
        setIapProductsIdsToQuery(plans.filter { it.type == ProductType.SINGLE_PURCHASE }.map { it.productId })
    }

    fun onCreate() {
        val activity = activity ?: return
        billingHelper.onResume()
        if (!config.showSecondButton) {
            activity.hideSecondButton()
            activity.selectFirstPlan()
        }
        if (!config.showThirdButton) {
            activity.hideThirdButton()
        }
        activity.setCloseButtonSecondsToAppear(config.closeButtonSecondsToAppear)
        // The screen is counted as shown only for users without premium or whose premium has
        // expired.
        if (!Account.isPremium || Settings.isPremiumExpired()) {
            AnalyticsHelper.purchaseScreenDisplayed()
        }
    }

    fun onDestroy() {
        billingHelper.onDestroy()
        activity = null
    }

    fun getFirstPlanPeriod(): Period = plans[0].period

    fun onFirstPlanSelected() = selectPlan(0)

    fun onSecondPlanSelected() = selectPlan(1)

    fun onThirdPlanSelected() = selectPlan(2)

    fun purchaseFirstPremiumPlan() = purchase(plans[0])

    fun purchaseSecondPremiumPlan() = purchase(plans[1])

    fun purchaseThirdPremiumPlan() = purchase(plans[2])

    fun trackSelectedPlanTappedAgain(plan: String) {
        AnalyticsHelper.logEvent("purchase_plan_tapped_again", Bundle().apply { putString("plan", plan) })
    }

    fun restorePremium() {
        restoreRequested = true
        billingHelper.queryPurchases()
    }

    fun startSignIn() {
        activity?.setResult(RESULT_SIGNIN)
        AnalyticsHelper.accountSignInInsteadOfPurchase()
        activity?.finish()
    }

    fun showTermsOfService() {
        activity?.openWebsite(TERMS_OF_SERVICE_URL)
    }

    fun showPrivacyPolicy() {
        Ivory_Java.ConsentHelper.ShowPrivacyPolicyWebView()
    }

    /**
     * Percent saved per month by [planDetails] against [productToCompare]'s price, e.g. 39.99 a
     * year against 4.99 a month gives 33.
     */
    fun calculateDiscountPercentage(planDetails: PlanDetails, productToCompare: ProductDetails): Int {
        // An unknown comparison product or a zero comparison price gives 0, and a plan that costs
        // more per month gives a negative number. For example, 11.99 for three months is about
        // 4.00 a month against 4.99, which gives 20.
        val comparePlan = ProductAvailable.getProductAvailableById(productToCompare.productId) ?: return 0
        val planMonthly = monthlyMicros(planDetails.details, planDetails.period)
        val compareMonthly = monthlyMicros(productToCompare, comparePlan.period)
        if (compareMonthly <= 0.0) return 0
        return (100 - planMonthly / compareMonthly * 100).roundToInt()
    }

    override fun onInAppPurchaseDetailLoaded(productDetails: ProductDetails) {
        // The free-trial flag is recorded for every product billing reports, even ones this screen
        // does not show; only this screen's plans are stored and redrawn.
        PremiumHelper.setFreeTrialEnabled(productDetails.productId, productDetails.isFreeTrialEnabledForUser)
        if (plans.none { it.productId == productDetails.productId }) {
            return
        }
        details[productDetails.productId] = productDetails
        showPlans()
    }

    override fun onOwnedPurchasesLoaded(purchased: List<ProductPurchased>, refresh: Boolean) {
        val activity = activity ?: return
        // A refresh grants premium and closes the screen, returning the sign-in result code when
        // no account id is stored.
        if (refresh) {
            // A purchase that Play just completed.
            PremiumHelper.onPremiumPurchased(activity, purchased)
            activity.setResult(if (Account.accountId == null) RESULT_NEEDS_SIGN_IN else Activity.RESULT_OK)
            activity.finish()
            return
        }

        // Every plain load restores premium from what is owned, whether or not the user pressed
        // restore; the closing of the screen or the toast follows only a requested restore.
        PremiumHelper.onPremiumRestored(activity, purchased)
        if (restoreRequested) {
            restoreRequested = false
            if (Account.isPremium && Settings.premiumIsNotExpired()) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                Toast.makeText(activity, "No purchase to restore", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onOwnedPurchasesQueryFailed(errorCode: Int) {
        // A failed query stays silent unless the user asked to restore.
        if (restoreRequested) {
            restoreRequested = false
            activity?.let { Toast.makeText(it, "Could not load your purchases ($errorCode)", Toast.LENGTH_SHORT).show() }
        }
    }

    /** Cancelling leaves the screen open so the user can pick again. */
    override fun onPurchaseCancelled() {}

    private fun selectPlan(index: Int) {
        selectedPlan = index
        showPurchaseButton()
    }

    private fun purchase(plan: ProductAvailable) {
        AnalyticsHelper.accountSelectedPurchase()
        billingHelper.purchase(plan.productId)
    }

    private fun showPlans() {
        val activity = activity ?: return
        val first = details[plans[0].productId]
        plans.forEachIndexed { index, plan ->
            val productDetails = details[plan.productId] ?: return@forEachIndexed
            val planDetails = planDetails(plan, productDetails)
            // A longer plan that costs less per month than the first shows what it saves.
            val compare = first?.takeIf {
                // The first plan is the base for comparison, so it never gets one. A lifetime
                // plan, or one with no saving, passes null, and so does every plan while the first
                // plan's details are missing.
                index > 0 && plan.period != Period.LIFETIME &&
                    calculateDiscountPercentage(planDetails, it) > 0
            }
            when (index) {
                0 -> activity.setFirstPlanDetails(planDetails)
                1 -> activity.setSecondPlanDetails(planDetails, compare)
                else -> activity.setThirdPlanDetails(planDetails, compare)
            }
        }
        showPurchaseButton()
    }

    private fun showPurchaseButton() {
        val activity = activity ?: return
        val plan = plans[selectedPlan]
        val productDetails = details[plan.productId] ?: return
        val trialDays = PremiumHelper.parseTrialPeriodDays(productDetails)
        // A trial from the product's offer takes precedence; otherwise a lifetime plan shows the
        // one-time text and a subscription shows the plain period text. Nothing changes until the
        // selected plan's details have loaded.
        when {
            trialDays != null -> activity.setFreeTrialPeriod(trialDays)
            plan.period == Period.LIFETIME -> activity.setNoFreeTrialOneTimePurchase()
            else -> activity.setNoFreeTrialPeriod()
        }
    }

    /** The plan's price, and for a subscription its price spread over weeks, months and years. */
    private fun planDetails(plan: ProductAvailable, productDetails: ProductDetails): PlanDetails {
        // A lifetime plan carries only its store-formatted one-time price, or an empty string when
        // there are no one-time offer details.
        if (plan.period == Period.LIFETIME) {
            return PlanDetails(
                oneTimePrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                period = plan.period,
                details = productDetails,
            )
        }
        val monthly = monthlyMicros(productDetails, plan.period)
        val currency = productDetails.baseSubscriptionCurrencyCode
        // Every figure is derived from the monthly amount. For example, 39.99 a year is 3.3325 a
        // month, which gives about 0.77 a week, 10.00 for three months, and 39.99 a year.
        return PlanDetails(
            weeklyPrice = format(monthly * 12 / MICROS_PER_WEEK_OF_YEAR, currency),
            monthlyPrice = format(monthly, currency),
            threeMonthPrice = format(monthly * 3, currency),
            annualPrice = format(monthly * 12, currency),
            period = plan.period,
            details = productDetails,
        )
    }

    private fun monthlyMicros(productDetails: ProductDetails, period: Period): Double {
        // A lifetime product uses its one-time price, or 0 when it has none, and keeps that price
        // whole instead of spreading it over months.
        val micros = if (period == Period.LIFETIME) {
            productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
        } else {
            productDetails.baseSubscriptionPriceMicros
        }.toDouble()
        return when (period) {
            Period.ONE_WEEK -> micros * MICROS_PER_WEEK_OF_YEAR / 12
            Period.ONE_MONTH -> micros
            Period.THREE_MONTHS -> micros / 3
            Period.ONE_YEAR -> micros / 12
            Period.LIFETIME -> micros
        }
    }

    private fun format(micros: Double, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance()
        // The format follows the device locale, and a non-empty code sets the currency;
        // Currency.getInstance throws on a code it does not know. Micros are divided by a million,
        // so 3,332,500 becomes 3.3325 and shows as 3.33 in a two-decimal currency.
        if (currencyCode.isNotEmpty()) {
            format.currency = Currency.getInstance(currencyCode)
        }
        return format.format(micros / 1_000_000)
    }
}
