/*
 * Feature entry pairing non-nullable title and subtitle text with an ImageInfo.
 */
package io.torverel.marketing.promo.model

data class Feature(
    val title: String,
    val subtitle: String,
    val image: ImageInfo
)
