/*
 * Holds the call-to-action text for each placement, campaign type and audience, plus one Boolean
 * flag for the button.
 */
package com.torverel.trumpet.model

internal data class CtaTextConfig(
    val appInAppEvergreenFreeUser: String,
    val appInAppEvergreenSubscriber: String,
    val appInAppPromotionFreeUser: String,
    val crossPromoEvergreenFreeUser: String,
    val crossPromoEvergreenSubscriber: String,
    val crossPromoPromotionFreeUser: String,
    val crossPromoPromotionSubscriber: String,
    val googlePlayButtonCta: Boolean
)
