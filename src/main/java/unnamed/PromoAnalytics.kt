package unnamed

import com.torverel.trumpet.model.Promo

/** The promo events of the Trumpet views: clicks and the events of a promo's action. */
class PromoAnalytics(private val repository: TrumpetRepository) {

    fun logClick(promo: Promo, source: LayoutType, sourceName: String) {
        track("trumpet_click_" + source.name.lowercase(), promo, sourceName, null)
    }

    fun logEvent(promo: Promo, source: LayoutType, sourceName: String, position: Int? = null) {
        track("trumpet_action_" + source.name.lowercase(), promo, sourceName, position)
    }

    private fun track(event: String, promo: Promo, placement: String, position: Int?) {
        val tracker = repository.tracker ?: return
        val params = linkedMapOf<String, Any?>(
            "placement" to placement,
            "promo_id" to promo.id,
            "source_app" to repository.app?.packageName,
        )
        if (position != null) params["position"] = position
        tracker.trackTrumpetEvent(event, params)
    }
}
