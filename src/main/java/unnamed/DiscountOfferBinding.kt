/*
 * Two bindings for the discount offer. DiscountOfferBinding finds its fifteen views by id once,
 * when it is built from an inflated layout. DiscountOptionBinding takes its four views ready-made,
 * and it adds three second names so code written against the style's names reads the same views.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torverel.itc.view.DiscountOptionView
import xyz.fenvaria.messenger.shared.R

/** The views of the ITC discount offer (itc_discount_offer). */
class DiscountOfferBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * All properties are set in declaration order when the object is built, so each later read
     * returns the stored view without another lookup.
     */
    val background: View = rootView.findViewById(R.id.itc_background)
    val cardTopBackground: View = rootView.findViewById(R.id.itc_card_top_background)
    val hero: ImageView = rootView.findViewById(R.id.itc_hero)
    val title: TextView = rootView.findViewById(R.id.itc_title)
    val subtitle: TextView = rootView.findViewById(R.id.itc_subtitle)
    val exclusiveDiscount: TextView = rootView.findViewById(R.id.itc_exclusive_discount)
    val optionOne: DiscountOptionView = rootView.findViewById(R.id.itc_option_one)
    val optionTwo: DiscountOptionView = rootView.findViewById(R.id.itc_option_two)
    val blackInitialPrice: TextView = rootView.findViewById(R.id.itc_black_initial_price)
    val explanation: TextView = rootView.findViewById(R.id.itc_explanation)
    val restore: TextView = rootView.findViewById(R.id.itc_restore)
    val terms: TextView = rootView.findViewById(R.id.itc_terms)
    val termsSeparator: TextView = rootView.findViewById(R.id.itc_terms_separator)
    val policies: TextView = rootView.findViewById(R.id.itc_policies)
    val close: ImageView = rootView.findViewById(R.id.itc_close)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The only way to build a DiscountOfferBinding, since the constructor is private.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DiscountOfferBinding =
            DiscountOfferBinding(inflater.inflate(R.layout.itc_discount_offer, parent, attachToParent))
    }
}

/**
 * The views of one offer option (itc_discount_option). The offer's style names the title the
 * selected text, the price the text under it and the original price the regular price.
 */
class DiscountOptionBinding(
    private val rootView: DiscountOptionView,
    @JvmField val layout: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val originalPrice: androidx.appcompat.widget.AppCompatTextView,
    @JvmField val price: androidx.appcompat.widget.AppCompatTextView,
    @JvmField val title: androidx.appcompat.widget.AppCompatTextView,
) : ViewBinding {
    /**
     * Each alias is a getter that returns the same view object as its field, so text set through
     * selected shows on title.
     */
    val selected: TextView get() = title
    val underSelected: TextView get() = price
    val regularPrice: TextView get() = originalPrice

    override fun getRoot(): View = rootView
}
