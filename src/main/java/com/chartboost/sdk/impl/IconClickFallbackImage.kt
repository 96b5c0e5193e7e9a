package com.chartboost.sdk.impl

/**
 * Represents IconClickFallbackImages tag within a vast video icon
 *
 * @property width width of fallbackimage tag
 * @property height height of fallbackimage tag
 * @property altText alternative text of fallbackimage tag
 * @property staticResource staticresource of fallbackimage tag
 */
internal data class IconClickFallbackImage(
    val width: Int?,
    val height: Int?,
    val altText: String?,
    val staticResource: StaticResource?
)
