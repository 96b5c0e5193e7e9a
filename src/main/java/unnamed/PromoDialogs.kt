package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.torverel.trumpet.model.ActionType
import com.torverel.trumpet.model.Promo

/** The expanded view of a promo: its expanded message and its call to action. */
object PromoDialogs {
    fun showPromo(activity: FragmentActivity, promo: Promo, source: LayoutType, sourceName: String) {
        val sdk = TrumpetSdk.from(activity).sdk
        val expanded = promo.expanded
        val action = expanded.ctaButton?.action ?: promo.androidAction?.takeIf { it.type != ActionType.OPEN_EXPANDED }
        val builder = AlertDialog.Builder(activity)
            .setTitle(expanded.title?.text ?: promo.title.text)
            .setMessage(expanded.message.text)
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { sdk.notifyEvent(TrumpetEvent.EXPANDED_DISMISSED) }
        if (action != null) {
            builder.setPositiveButton(expanded.ctaButton?.text ?: promo.ctaButton?.text ?: promo.title.text) { _, _ ->
                sdk.getAnalytics().logClick(promo, source, sourceName)
                when (action.type) {
                    ActionType.OPEN_DEEPLINK -> try {
                        LayoutInflaters.openLink(activity, action.deeplink, true)
                    } catch (t: Throwable) {
                        LayoutInflaters.openLink(activity, action.url, false)
                    }
                    else -> LayoutInflaters.openLink(activity, action.url, false)
                }
            }
        }
        builder.show()
        sdk.notifyEvent(TrumpetEvent.EXPANDED_DISPLAYED)
    }
}
