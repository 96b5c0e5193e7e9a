/*
 * Supplies the logic behind the expiration warning dialog and acts as its billing callback
 * receiver. At construction it builds a billing helper that queries one yearly subscription
 * product, if the dialog has a context at that moment. When that product's details load, the base
 * price is pushed into the dialog. Renewal and decline are forwarded to the dialog's parent
 * fragment. The dialog reference is nullable and is cleared in onDestroy, so every later call
 * becomes a no-op.
 */
package xyz.fenvaria.messenger.premium.expiration

import android.content.Intent
import android.net.Uri

import com.android.billingclient.api.ProductDetails
import com.torverel.ivorysdk.core.Ivory_Java

import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.util.billing.BillingProcessorHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductAvailable
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased

class ExpirationWarningDialogPresenter(var dialog: ExpirationWarningDialogFragment?) : BillingProcessorHelper.IBillingProcessorHelperCallbacks {

    private val premiumPlanYearlyProduct = ProductAvailable.createAnnual("com.annual_plus_no_trial")
    /**
     * Stays null when the dialog has no context yet, and then onCreate, onDestroy and price
     * loading all do nothing.
     */
    private var billingHelper = dialog?.context?.let {
        BillingProcessorHelper(it, this).apply {
            setSubscriptionProductsIdsToQuery(listOf(premiumPlanYearlyProduct.productId))
        }
    }

    fun onCreate() {
        billingHelper?.onResume()
    }

    fun onDestroy() {
        dialog = null

        billingHelper?.onDestroy()
    }

    fun renewalDeclined() {
        // Only acts when the dialog's parent is a MyAccountFragment; any other parent makes the
        // decline a silent no-op.
        dialog?.let {
            (it.parentFragment as? MyAccountFragment)?.navigateBack()
        }
    }

    fun renewPremiumPlan() {
        dialog?.let {
            (it.parentFragment as? MyAccountFragment)?.purchaseProduct(premiumPlanYearlyProduct.productId)
        }
    }

    fun showPrivacyPolicy() {
        Ivory_Java.ConsentHelper.ShowPrivacyPolicyWebView()
    }

    fun showTermsOfService() {
        openWebsite("https://legal.example/terms-of-service")
    }

    private fun openWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Adds the new-task flag so the browser activity starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        dialog?.startActivity(intent)
    }


    override fun onInAppPurchaseDetailLoaded(productDetails: ProductDetails) {
        // Details for any other product id are ignored, so only the yearly plan's price updates
        // the button.
        if (productDetails.productId == premiumPlanYearlyProduct.productId) {
            val basePrice = with(PremiumHelper) { productDetails.baseSubscriptionPrice }
            dialog?.setPremiumPlanPriceYearly(basePrice)
        }
    }

    /**
     * Owned purchases and cancellation need no reaction from this dialog, so both callbacks are
     * left empty.
     */
    override fun onOwnedPurchasesLoaded(
        purchases: List<ProductPurchased>,
        isFreshPurchase: Boolean,
    ) {
    }

    override fun onPurchaseCancelled() {
    }

}
