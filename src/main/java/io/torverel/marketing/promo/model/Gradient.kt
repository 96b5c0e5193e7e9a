/*
 * Two optional color strings, top and bottom, that describe a gradient.
 */
package io.torverel.marketing.promo.model

data class Gradient(
    val topColor: String?,
    val bottomColor: String?
)
