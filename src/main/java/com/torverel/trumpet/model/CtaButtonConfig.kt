package com.torverel.trumpet.model

/** The global CTA button look and the captions by placement, audience and campaign kind. */
internal data class CtaButtonConfig(
    val textColor: Color,
    val backgroundColor: Color,
    val text: CtaTextConfig
)
