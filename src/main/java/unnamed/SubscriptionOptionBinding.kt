/*
 * Looks up the views of one subscription option row once, so callers reach them as fields instead
 * of through repeated findViewById calls. bind fails at once if any of them is absent.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.torverel.billing.R

/** The views of one subscription option (subscription_option), below the option view. */
class SubscriptionOptionBinding private constructor(
    private val rootView: View,
    @JvmField val container: LinearLayout,
    @JvmField val radioButton: RadioButton,
    @JvmField val title: TextView,
    @JvmField val badge: TextView,
    @JvmField val price: TextView,
    @JvmField val originalPrice: TextView,
    @JvmField val crossedOutPrice: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): SubscriptionOptionBinding {
            // Searches the root's children for the id. A missing view throws with its resource
            // name, so a layout without badge fails naming the badge id instead of returning a
            // half-filled binding.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return SubscriptionOptionBinding(
                rootView,
                find(R.id.container),
                find(R.id.radio_button),
                find(R.id.title),
                find(R.id.badge),
                find(R.id.price),
                find(R.id.original_price),
                find(R.id.crossed_out_price),
            )
        }
    }
}
