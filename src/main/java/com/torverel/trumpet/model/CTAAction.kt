package com.torverel.trumpet.model

/** The action of a promo: a link, a deeplink with its link as fallback, or the expanded view. */
data class CTAAction(
    val type: ActionType,
    val url: String?,
    val deeplink: String?
)
