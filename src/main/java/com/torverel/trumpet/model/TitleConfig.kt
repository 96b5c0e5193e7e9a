/*
 * Holds only title text, with no color field, unlike Text.
 */
package com.torverel.trumpet.model

data class TitleConfig(
    val text: String,
)
