/*
 * Bundles the title, subtitle and message text configs with a CTA button config.
 */
package com.torverel.trumpet.model

internal data class ExpandedConfig(
    val title: TextConfig,
    val subtitle: TextConfig,
    val message: TextConfig,
    val ctaButton: CtaButtonConfig
)
