// Stands in for the maker's marketing-promo campaign server, which answers a placement id with
// the campaign to show there: {"promo": {...}} or {"modal": {...}}. This machine has no such
// server, so the campaigns are served from memory, published with publish().
package io.torverel.marketing.promo.server

import java.util.concurrent.ConcurrentHashMap

object PromoServer {

    private val placements = ConcurrentHashMap<String, String>()

    /** The campaign JSON for [placementId], or null when none is published there. */
    fun fetchPlacement(placementId: String): String? = placements[placementId]

    /** Publishes [campaignJson] at [placementId]; null withdraws the placement's campaign. */
    fun publish(placementId: String, campaignJson: String?) {
        if (campaignJson == null) placements.remove(placementId) else placements[placementId] = campaignJson
    }
}
