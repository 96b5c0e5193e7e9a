/*
 * Builds a vertical stack of five text views in code and exposes setters for them. The
 * price-per-period, discount and crossed-out lines start hidden and appear only once they are
 * given text. Selection shows as a tint over the whole option's background.
 */
package xyz.fenvaria.messenger.shared.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One premium plan on the upgrade screen: its billing cycle, price, price per period and, when it
 * is cheaper than another plan, the discount and the other plan's price struck out.
 */
class PremiumPlanOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val billingCycleTitle = TextView(context)
    private val priceView = TextView(context)
    private val pricePerPeriodView = TextView(context).apply { visibility = View.GONE }
    private val discountView = TextView(context).apply { visibility = View.GONE }
    private val crossedOutView = TextView(context).apply {
        visibility = View.GONE
        // The strike-through flag is ORed in, keeping the paint flags the text view already has.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    init {
        orientation = VERTICAL
        // Clickable, so the option itself takes taps and shows a pressed state.
        isClickable = true
        // The order added here is the top-to-bottom order on screen.
        listOf(billingCycleTitle, priceView, pricePerPeriodView, discountView, crossedOutView).forEach { addView(it) }
    }

    var price: String
        get() = priceView.text.toString()
        set(value) {
            priceView.text = value
        }

    var pricePerPeriod: String
        get() = pricePerPeriodView.text.toString()
        set(value) {
            pricePerPeriodView.text = value
            // An empty string hides the line again, so setting "" clears a plan's per-period
            // price.
            pricePerPeriodView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }

    val billingCycle: CharSequence
        get() = billingCycleTitle.text

    val discountPercentageText: CharSequence
        get() = discountView.text

    val crossedOutPrice: CharSequence
        get() = crossedOutView.text

    /** The selected plan is the one the purchase button buys: it is tinted. */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // A colour of 0 is transparent, which removes the tint when the option is deselected.
        setBackgroundColor(if (selected) SELECTED_TINT else 0)
    }

    fun setBillingCycleTitle(titleRes: Int) {
        billingCycleTitle.setText(titleRes)
    }

    fun setDiscountPercentageText(text: String) {
        discountView.text = text
        // Unlike the crossed-out setter and pricePerPeriod, this one always shows the view, even
        // for empty text.
        discountView.visibility = View.VISIBLE
    }

    fun setCrossedOutPrice(text: String) {
        crossedOutView.text = text
        crossedOutView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val SELECTED_TINT = 0x1F1775D1
    }
}
