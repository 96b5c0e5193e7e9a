/*
 * Data class for one promotion: its id, template, content type, images, texts, button and actions,
 * where nullable properties are the optional parts.
 */
package com.torverel.trumpet.model

data class Promo(
    val id: String,
    val filters: Filters?,
    val templateId: Template,
    val contentType: ContentType,
    val targetAppAndroid: TargetApp?,
    val backgroundImage: Image,
    val title: Text,
    val subtitle: Text?,
    val icon: Image?,
    val ctaButton: CTAButton?,
    val expanded: ExpandedMessage,
    val androidAction: CTAAction?
)
