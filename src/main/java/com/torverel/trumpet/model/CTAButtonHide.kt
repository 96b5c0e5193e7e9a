package com.torverel.trumpet.model

/** Hides a promo's CTA in the listed apps from free users, subscribers or both. */
data class CTAButtonHide(
    val freeUser: Boolean,
    val subscriber: Boolean,
    val apps: List<String>?
)
