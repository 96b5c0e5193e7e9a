package com.torverel.trumpet.model

/** A promo's call-to-action button; each part left null takes the global configuration's. */
data class CTAButton(
    val text: String?,
    val textColor: Color?,
    val backgroundColor: Color?,
    val androidAction: CTAAction?,
    val hide: CTAButtonHide?
)
