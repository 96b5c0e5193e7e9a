/*
 * Shows up to two discounted products from ItcState.discountGroup as tappable options, then fills
 * in their names and prices once the host's callbacks deliver ProductDetails. The screen works
 * only through the ItcState singleton. The group and discountProductId pick what it shows,
 * offerCallbacks loads, buys and restores, and the URLs feed the legal links. Each later step
 * rechecks the binding, because the price callback can arrive after the view is gone.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.ProductDetails
import xyz.fenvaria.messenger.shared.databinding.ItcExplanationPopupBinding

/**
 * The ITC discount offer: the discounted products of the user's group, each with its price and
 * the cancelled plan's price struck out; a tap on one buys it through the host's callbacks.
 */
class DiscountOfferScreen : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the asynchronous price callback checks
     * it to learn whether the views still exist.
     */
    private var binding: DiscountOfferBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DiscountOfferBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val callbacks = ItcState.offerCallbacks
        callbacks?.discountOfferStyle()?.invoke(binding)

        // Product ids keep the group's order. With no group the list is empty, so both options are
        // hidden below.
        val products = ItcState.discountGroup?.discountProducts.orEmpty().map { it.productId }
        val options = listOf(binding.optionOne, binding.optionTwo)
        // Option i shows product i. With ids [a] the second option is hidden, and any id after the
        // second is never shown.
        options.forEachIndexed { index, option ->
            val productId = products.getOrNull(index)
            if (productId == null) {
                option.visibility = View.GONE
            } else {
                // offerCallbacks is read at tap time, not captured. A callback replaced after the
                // screen opened still receives the purchase.
                option.setOnClickListener { ItcState.offerCallbacks?.onPurchaseClicked(productId) }
            }
        }
        // Details are requested for every id; showPrices then matches them back to the options by
        // position.
        callbacks?.loadProductDetails(products) { details -> showPrices(products, details) }

        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        binding.restore.setOnClickListener { ItcState.offerCallbacks?.onRestoreClicked() }
        binding.terms.setOnClickListener { openUrl(ItcState.termsOfServiceUrl) }
        binding.policies.setOnClickListener { openUrl(ItcState.privacyPolicyUrl) }
        binding.explanation.setOnClickListener { showExplanation() }
        (ItcState.analyticsWrapper.tracker as? EventTracker)?.trackEvent("ITC_discount_offer_displayed", null)
    }

    private fun showPrices(products: List<String>, details: List<ProductDetails>) {
        val binding = binding ?: return
        // The struck-out price is the one for discountProductId's product, found among the same
        // details. If that product is absent or has no price, no original price is set.
        val original = details.firstOrNull { it.productId == ItcState.discountProductId }?.getOriginalCopyOfPrice()
        listOf(binding.optionOne, binding.optionTwo).forEachIndexed { index, option ->
            val product = details.firstOrNull { it.productId == products.getOrNull(index) } ?: return@forEachIndexed
            option.setTitle(product.name)
            option.setPrice(product.getOriginalCopyOfPrice())
            if (!original.isNullOrEmpty()) {
                option.setOriginalPrice(original)
            }
        }
    }

    private fun showExplanation() {
        val context = context ?: return
        val popup = Dialog(context)
        val explanation = ItcExplanationPopupBinding.inflate(layoutInflater)
        explanation.buttonDismiss.setOnClickListener { popup.dismiss() }
        popup.setContentView(explanation.root)
        popup.show()
    }

    private fun openUrl(url: String) {
        // Both URLs default to empty in ItcState, so a link that was never set ignores the tap.
        if (url.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, not only the close button, so the host always hears that the
        // offer is gone.
        ItcState.offerCallbacks?.onDiscountOfferDismissed()
    }
}
