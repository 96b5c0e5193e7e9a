/*
 * Bridges the discount offer screen's callback interface to the host app. Purchase and restore
 * clicks go straight to the lambdas given at construction, product details come from ItcHelper's
 * cached set, and the styling hook hands back a closure that recolours the offer binding for the
 * chosen theme. ItcHelper builds an instance and stores it in ItcState before adding the offer
 * screen. The companion's styling code uses the activity only to resolve colour resources and
 * changes the binding's views in place.
 */
package xyz.fenvaria.messenger.shared.itc

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.ProductDetails
import unnamed.DiscountOfferBinding
import unnamed.DiscountOptionBinding
import unnamed.PurchaseClickListener
import xyz.fenvaria.messenger.shared.R

/**
 * activity supplies colour resources for styling, darkTheme picks one of the two palettes, and the
 * two lambdas receive the clicks unchanged.
 */
internal class ItcDiscountOfferCallbacks(
    private val activity: FragmentActivity,
    private val darkTheme: Boolean,
    private val purchaseAction: (productId: String) -> Unit,
    private val restoreAction: () -> Unit,
) : PurchaseClickListener {

    override fun onDiscountOfferDismissed() {
        // No Action
    }

    override fun onPurchaseClicked(productId: String) {
        purchaseAction(productId)
    }

    override fun onRestoreClicked() {
        restoreAction()
    }

    /**
     * Returns a function instead of styling at once, so the caller applies it to whichever binding
     * it inflates; the closure captures this instance's activity and darkTheme.
     */
    override fun discountOfferStyle(): (DiscountOfferBinding) -> Unit {
        return { binding ->
            applyDiscountOfferStyle(activity, darkTheme, binding)
        }
    }

    /**
     * Calls back synchronously with a snapshot list of every detail cached in ItcHelper.
     * productIds does not filter the result, so it holds only what onProductsDetailsLoaded has
     * already merged.
     */
    override fun loadProductDetails(productIds: List<String>, onProductsLoaded: (List<ProductDetails>) -> Unit) {
        onProductsLoaded(ItcHelper.productDetails.toList())
    }

    companion object {
        fun applyDiscountOfferStyle(activity: FragmentActivity, darkTheme: Boolean, binding: DiscountOfferBinding) = with(binding) {
            // Basic colors and styles
            val selectedColor = activity.getColor(R.color.pulseColorPrimary)
            // The dark branch also paints the background and the card top; the light branch leaves
            // those two views as the layout defines them.
            if (darkTheme) {
                background.setBackgroundColor(activity.getColor(R.color.drawerBackground))
                hero.setImageResource(R.drawable.itc_hero_dark)
                title.setTextColor(Color.WHITE)
                close.setColorFilter(Color.WHITE)
                exclusiveDiscount.setTextColor(Color.WHITE)
                cardTopBackground.setBackgroundResource(R.drawable.itc_dark_background_top_round)

                optionOne.setBackgroundResource(R.drawable.itc_subscription_option_background_dark)
                // setStyle gets a lambda over the option's DiscountOptionBinding, and the same
                // pattern is used for each option in both branches.
                optionOne.setStyle { setWhiteOptionTextColors(selectedColor, it) }

                optionTwo.setBackgroundResource(R.drawable.itc_subscription_option_background_dark)
                optionTwo.setStyle { setWhiteOptionTextColorsAlt(selectedColor, it) }
            } else {
                hero.setImageResource(R.drawable.itc_hero)
                title.setTextColor(Color.BLACK)
                close.setColorFilter(Color.BLACK)
                exclusiveDiscount.setTextColor(Color.BLACK)

                optionOne.setBackgroundResource(R.drawable.itc_subscription_option_background)
                optionOne.setStyle { setBlackOptionTextColors(selectedColor, it) }

                optionTwo.setBackgroundResource(R.drawable.itc_subscription_option_background)
                optionTwo.setStyle { setBlackOptionTextColorsAlt(selectedColor, it) }
            }

            // These colours are set after the branch, so the primary colour marks the subtitle,
            // explanation, terms, policies and restore link in both themes.
            subtitle.setTextColor(selectedColor)
            exclusiveDiscount.setText(R.string.exclusive_discount_itc)
            explanation.setTextColor(selectedColor)
            explanation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.itc_ic_explanation_blue, 0, 0, 0)
            terms.setTextColor(selectedColor)
            termsSeparator.setTextColor(selectedColor)
            policies.setTextColor(selectedColor)
            restore.setTextColor(selectedColor)
            blackInitialPrice.setTextColor(Color.parseColor("#717171"))

            // Reposition the close button
            val closeParams = close.layoutParams as ConstraintLayout.LayoutParams
            // topToBottom has to be unset as well, or the earlier top-to-bottom anchor would still
            // apply alongside the new parent anchor.
            closeParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            closeParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // constraints take effect.
            close.layoutParams = closeParams
        }

        // Good contrast for black background with blue text
        private fun setWhiteOptionTextColors(selectedColor: Int, optionOne: DiscountOptionBinding) = with(optionOne) {
            selected.setTextColor(selectedColor)
            underSelected.setTextColor(Color.WHITE)
            regularPrice.setTextColor(Color.WHITE)
        }

        // Good contrast for black background with blue text
        private fun setWhiteOptionTextColorsAlt(selectedColor: Int, optionOne: DiscountOptionBinding) = with(optionOne) {
            selected.setTextColor(selectedColor)
            underSelected.setTextColor(Color.WHITE)
            regularPrice.setTextColor(Color.WHITE)
        }

        // Good contrast for white background with blue text
        private fun setBlackOptionTextColorsAlt(selectedColor: Int, optionTwo: DiscountOptionBinding) = with(optionTwo) {
            selected.setTextColor(selectedColor)
            underSelected.setTextColor(Color.BLACK)
            regularPrice.setTextColor(Color.BLACK)
        }

        // Good contrast for white background with blue text
        private fun setBlackOptionTextColors(selectedColor: Int, optionTwo: DiscountOptionBinding) = with(optionTwo) {
            selected.setTextColor(selectedColor)
            underSelected.setTextColor(Color.BLACK)
            regularPrice.setTextColor(Color.BLACK)
        }
    }
}
