/*
 * Data class wrapping a single color string that Kotlin declares non-nullable.
 */
package io.torverel.marketing.promo.model

data class ColorContainer(
    val color: String
)
