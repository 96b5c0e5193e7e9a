/*
 * Drives the discount screen. It takes the promotional plan from SubscriptionEngine, has the
 * billing helper query that one annual product, fills the activity with its prices, and starts the
 * purchase. Billing results arrive through the helper callbacks. A fresh purchase is recorded with
 * PremiumHelper and the activity finishes with a result code, as it also does for sign-in. The
 * activity field is nulled in onDestroy, and each use of it goes through a null check.
 */
package xyz.fenvaria.messenger.premium.discount

import android.app.Activity

import com.android.billingclient.api.ProductDetails
import com.torverel.ivorysdk.core.Ivory_Java

import unnamed.AnalyticsEvent
import unnamed.EventCategory
import unnamed.PaywallEventState
import unnamed.PlanDefinition
import unnamed.SubscriptionEngine

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.openWebsite
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased

class DiscountPresenter(activity: DiscountActivity) : BillingProcessorHelper.IBillingProcessorHelperCallbacks {
    companion object {
        private const val TAG = "DiscountPresenter"

        /**
         * Result codes are read by whichever screen started this activity.
         */
        private const val RESULT_NEEDS_SIGN_IN = 55321
        private const val RESULT_SIGNIN = 55323
        private const val RESULT_SIGNUP = 55324
        private const val TERMS_OF_SERVICE_URL = "https://publisher.example/terms-of-service"
    }

    /**
     * The plan's product id is the only subscription queried, and price callbacks for any other
     * product are ignored.
     */
    private val plan: PlanDefinition = SubscriptionEngine.getInstance(activity)
        .getPromoPlan()
    private val productData = ProductAvailable.createAnnual(plan.productId)
    private var activity: DiscountActivity? = activity

    private val billingHelper: BillingProcessorHelper = BillingProcessorHelper(activity, this)
        .apply {
            setSubscriptionProductsIdsToQuery(mutableListOf(productData.productId))
        }

    private fun setupInfo(details: ProductDetails) {
        // There is nothing to fill once onDestroy has dropped the activity.
        val activity = activity ?: return
        activity.setSubscriptionPrice(activity.getString(
            R.string.price_yearly,
            with(PremiumHelper) { details.baseSubscriptionPrice }
        ))
        activity.setDiscountPrice(with(PremiumHelper) { details.discountSubscriptionPrice })
        // The renewal text takes the discounted price as its first format argument and the base
        // price as its second.
        activity.setRenewingPrice(activity.getString(
            R.string.renews_annually_promo,
            with(PremiumHelper) { details.discountSubscriptionPrice },
            with(PremiumHelper) { details.baseSubscriptionPrice }
        ))
        // The percentage is computed from price micros; for example, a base of 60.00 and a
        // discount of 30.00 give 50.
        activity.setDiscountPercentage(activity.getString(
            R.string.save_percentage,
            MoneyUtils.calculateIntroductoryPriceDiscount(details)
        ))
        activity.hideProgressAndShowPrices()
    }

    fun onCreate() {
        // The billing helper is resumed at creation; its callbacks below are what later fill the
        // screen and finish it.
        billingHelper.onResume()
        // Paywall view events are logged only for users without active premium.
        if (!Account.isPremium || Settings.isPremiumExpired()) {
            activity?.applicationContext?.let { context ->
                AnalyticsHelper.purchaseScreenDisplayed()
                SubscriptionEngine.getInstance(context)
                    .log(PaywallEventState.viewPaywall(plan))
                SubscriptionEngine.getInstance(context)
                    .log(AnalyticsEvent("view_sub_scrn", EventCategory.USER_ACTION))
                AnalyticsHelper.trackSubscriptionEngineAnalytics(plan)
            }
        }
        activity?.showProgressIndicator()
    }

    fun onDestroy() {
        billingHelper.onDestroy()
        activity = null
    }

    override fun onInAppPurchaseDetailLoaded(details: ProductDetails) {
        // The free-trial flag is stored for every loaded product, but only the plan's product
        // fills the screen.
        PremiumHelper.setFreeTrialEnabled(details.productId, with(PremiumHelper) { details.isFreeTrialEnabledForUser })
        if (details.productId == plan.productId) {
            setupInfo(details)
        }
    }

    override fun onOwnedPurchasesLoaded(purchases: List<ProductPurchased>, isFreshPurchase: Boolean) {
        // Only fresh purchases end the screen, and other owned purchases are ignored. Without an
        // activity, the purchase is not recorded here.
        if (isFreshPurchase) {
            PremiumHelper.onPremiumPurchased(activity ?: return, purchases)
            // A buyer with no account id gets the needs-sign-in code instead of RESULT_OK.
            activity?.setResult(if (Account.accountId == null) RESULT_NEEDS_SIGN_IN else Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * A cancelled purchase leaves the user on the offer screen.
     */
    override fun onPurchaseCancelled() {}

    fun purchaseSubscription() {
        purchase(productData)
    }

    private fun purchase(product: ProductAvailable) {
        AnalyticsHelper.accountSelectedPurchase()
        billingHelper.purchase(product.productId)
    }

    fun showTermsOfService() {
        activity?.openWebsite(TERMS_OF_SERVICE_URL)
    }

    fun showPrivacyPolicy() {
        Ivory_Java.ConsentHelper.ShowPrivacyPolicyWebView()
    }

    /**
     * The activity passes no argument, so its link yields the sign-in code; the caller acts on the
     * code after finish.
     */
    fun startSignIn(allowSignup: Boolean = false) {
        activity?.setResult(if (allowSignup) RESULT_SIGNUP else RESULT_SIGNIN)
        AnalyticsHelper.accountSignInInsteadOfPurchase()
        activity?.finish()
    }
}
