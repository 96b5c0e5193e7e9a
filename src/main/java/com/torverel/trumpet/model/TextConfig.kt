/*
 * Holds only a text color, which here is non-nullable, unlike Text's.
 */
package com.torverel.trumpet.model

data class TextConfig(
    val textColor: Color
)
