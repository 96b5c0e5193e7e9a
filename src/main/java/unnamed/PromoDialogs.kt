/*
 * showPromo opens ExpandedPromoFragment for a promo and passes the promo id, the source layout's
 * key and the placement as arguments.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torverel.trumpet.model.Promo

/** The expanded view of a promo: ExpandedPromoFragment over the activity. */
object PromoDialogs {
    const val TAG = "trumpet_expanded"

    fun showPromo(activity: FragmentActivity, promo: Promo, source: LayoutType, sourceName: String) {
        // Arguments survive recreation, unlike constructor fields. The dialog is added under TAG,
        // so it can be found by that tag.
        ExpandedPromoFragment().apply {
            arguments = Bundle().apply {
                putString("messageId", promo.id)
                putString("layoutType", source.key)
                putString("placement", sourceName)
                putBoolean("canDownloadPromo", true)
            }
        }.show(activity.supportFragmentManager, TAG)
    }
}
