/*
 * Image with an optional color and a type string. The Type enum lists the known type values.
 */
package io.torverel.marketing.promo.model

data class Image(
    val image: ImageInfo,
    val color: String?,
    val type: String?
) {
    companion object {
        enum class Type(val value: String) {
            PADDING("padding"),
            FULL_BLEED("full-bleed")
        }
    }
}
