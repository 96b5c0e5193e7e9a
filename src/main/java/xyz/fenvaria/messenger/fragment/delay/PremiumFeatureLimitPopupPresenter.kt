/*
 * Handles the popup's actions and billing for one annual subscription. init creates a
 * BillingProcessorHelper only when the view's context is an Activity and asks it to query that
 * single product, and onCreate resumes the helper. Its callbacks either push the loaded price to
 * the view, or, on a fresh purchase, pass ownership to MessengerActivity, dismiss the popup and
 * log which feature converted. onDestroy drops the view before tearing down billing, so any
 * callbacks that run afterwards see a null view.
 */
package xyz.fenvaria.messenger.fragment.delay

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.torverel.ivorysdk.core.Ivory_Java
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.api.implementation.firebase.AnalyticsHelper
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased
import xyz.fenvaria.messenger.shared.util.openWebsite

class PremiumFeatureLimitPopupPresenter(
    view: PremiumFeatureDelayLimitPopup
) : BillingProcessorHelper.IBillingProcessorHelperCallbacks {
    /**
     * Nullable so onDestroy can release the fragment.
     */
    var view: PremiumFeatureDelayLimitPopup? = view

    private val annualProduct = ProductAvailable.createAnnual(
        "com.annual_plus_no_trial"
    )

    private var billingHelper: BillingProcessorHelper? = null

    init {
        val context = this.view?.context
        // Without an Activity context, billingHelper stays null, and resuming and purchasing are
        // skipped.
        if (context is Activity) {
            billingHelper = BillingProcessorHelper(context, this)
            billingHelper?.setSubscriptionProductsIdsToQuery(
                listOf(annualProduct.productId)
            )
        }
    }

    fun onCreate() {
        billingHelper?.onResume()
    }

    fun onDestroy() {
        view = null
        billingHelper?.onDestroy()
    }

    fun onDismissClicked() {
        view?.dismissAllowingStateLoss()
        // A null view falls to the else branch, so nothing is tracked.
        when(view?.feature) {
            Feature.SEND_DELAY -> {
                AnalyticsHelper.trackDelayLimitNoThanks()
            }
            Feature.SCHEDULED_MESSAGE -> {
                AnalyticsHelper.trackScheduledLimitNoThanks()
            }
            else -> { }
        }
    }

    override fun onInAppPurchaseDetailLoaded(productDetails: ProductDetails) {
        // Ignores details for any product id other than the annual one queried in init.
        if (productDetails.productId == annualProduct.productId) {
            // with(PremiumHelper) brings its baseSubscriptionPrice member into scope for
            // productDetails.
            view?.setPremiumPlanPriceYearly(with(PremiumHelper) { productDetails.baseSubscriptionPrice })
        }
    }

    override fun onOwnedPurchasesLoaded(ownedPurchases: MutableList<ProductPurchased>, isFreshPurchase: Boolean) {
        // Purchases that are not fresh leave the popup open and untracked.
        if (isFreshPurchase) {
            (view?.activity as? MessengerActivity)?.let { activity ->
                activity.onOwnedPurchasesLoaded(ownedPurchases, true)
            }
            view?.dismissAllowingStateLoss()
            when(view?.feature) {
                Feature.SEND_DELAY -> {
                    AnalyticsHelper.trackDelayLimitToSubscribed()
                }
                Feature.SCHEDULED_MESSAGE -> {
                    AnalyticsHelper.trackScheduledLimitToSubscribed()
                }
                else -> { }
            }
        }
    }

    override fun onPurchaseCancelled() {}

    fun onUpgradeClicked() {
        // Does nothing when billingHelper was never created.
        billingHelper?.purchase(annualProduct.productId)
    }

    fun showPrivacyPolicy() {
        Ivory_Java.ConsentHelper.ShowPrivacyPolicyWebView()
    }

    fun showTermsOfService() {
        view?.context?.openWebsite("https://publisher.example/terms-of-service")
    }
}
