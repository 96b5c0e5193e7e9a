/*
 * Limits a promo to placements. For example, a null or empty list allows every placement, while
 * ["home"] allows only "home".
 */
package com.torverel.trumpet.model

/** Where a promo may show: the placements it names, or every placement when none are named. */
data class Filters(
    val placements: List<String>?
) {
    fun allows(placement: String): Boolean = placements.isNullOrEmpty() || placement in placements
}
