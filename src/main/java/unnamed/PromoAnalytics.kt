/*
 * Turns promo clicks and actions into tracker events, each carrying promo_id and source_app from
 * params.
 */
package unnamed

import android.os.Bundle
import com.torverel.trumpet.model.Promo

/** The promo events of the Trumpet views: clicks and the events of a promo's action. */
class PromoAnalytics(private val repository: TrumpetRepository) {

    /** Where the events go: the tracker that the app initialized the SDK with. */
    val tracker: EventTracker
        get() = repository.tracker ?: throw IllegalStateException("Trumpet is not initialized")

    fun logClick(promo: Promo, source: LayoutType, sourceName: String) {
        // The name ends in the layout's lowercase name, so a NEWSFEED click becomes
        // trumpet_click_newsfeed.
        track("trumpet_click_" + source.name.lowercase(), promo, sourceName, null)
    }

    fun logEvent(promo: Promo, source: LayoutType, sourceName: String, position: Int? = null) {
        track("trumpet_action_" + source.name.lowercase(), promo, sourceName, position)
    }

    /** The expanded screen's CTA tap, with the view it was opened from and the seconds spent. */
    fun track(promo: Promo, layoutType: LayoutType?, placement: String, secondsSpent: Int) {
        // Uses the throwing tracker getter, so this event throws IllegalStateException when there
        // is no tracker, while the private track drops its events instead. A null layoutType sends
        // page_type deeplink.
        tracker.trackTrumpetEvent("trumpet_click_expanded", toBundle(promo).apply {
            putString("page_type", layoutType?.key ?: "deeplink")
            putString("placement", placement)
            putString("seconds_spent", secondsSpent.toString())
        })
    }

    /** The parameters that name a promo in every event. */
    fun toBundle(promo: Promo): Bundle = TrumpetEventParams.toBundle(params(promo))

    private fun params(promo: Promo) = linkedMapOf<String, Any?>(
        "promo_id" to promo.id,
        "source_app" to repository.app?.packageName,
    )

    private fun track(event: String, promo: Promo, placement: String, position: Int?) {
        // With no tracker the event is dropped silently.
        val tracker = repository.tracker ?: return
        val params = linkedMapOf<String, Any?>("placement" to placement)
        params.putAll(params(promo))
        // Keys keep insertion order: placement, promo_id, source_app, then position when one is
        // given, such as position 3.
        if (position != null) params["position"] = position
        tracker.trackTrumpetEvent(event, params)
    }
}
