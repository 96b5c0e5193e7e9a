/*
 * Runs a promo cell's action through MessageSmallCellView.handleClick and chooses the action by
 * kind.
 */
package unnamed

import android.view.View
import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.ui.cell.MessageSmallCellView

/**
 * Clicks of a promo cell: kind 0, its CTA button runs the button's action (or the promo's);
 * kind 1, the cell runs the promo's action.
 */
class PromoClickListener(
    private val cell: MessageSmallCellView,
    private val promo: Promo,
    private val carousel: CarouselBinding?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 prefers the CTA button's action and falls back to the promo's when there is no
        // button or no button action. Any other kind uses the promo's action.
        val action = if (kind == 0) promo.ctaButton?.androidAction ?: promo.androidAction else promo.androidAction
        cell.handleClick(promo, action, carousel)
    }
}
