/*
 * Shared state filled by TrumpetManager.initialize. app stays null until then, and
 * recordImpression only forwards to the owning manager's counters.
 */
package unnamed

import com.torverel.trumpet.model.App

/** What the Trumpet SDK was initialized with: the app and where its events go. */
class TrumpetRepository internal constructor(private val manager: TrumpetManager) {
    @JvmField
    var app: App? = null

    @JvmField
    var tracker: EventTracker? = null

    fun recordImpression(placement: String, surface: PromoSurface) {
        manager.recordImpression(placement, surface)
    }
}
