/*
 * Optional image URL with an optional integer width and height.
 */
package io.torverel.marketing.promo.model

data class ImageInfo(
    val url: String?,
    val width: Int?,
    val height: Int?
)
