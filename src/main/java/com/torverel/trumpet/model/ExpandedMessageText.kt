/*
 * Body text of an expanded message, with an optional colour and link URL.
 */
package com.torverel.trumpet.model

data class ExpandedMessageText(
    val text: String,
    val textColor: Color?,
    val url: String?
)
