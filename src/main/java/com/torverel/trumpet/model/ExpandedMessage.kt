/*
 * Content of an expanded message: only the body text is required, and every other part may be
 * null.
 */
package com.torverel.trumpet.model

data class ExpandedMessage(
    val message: ExpandedMessageText,
    val ctaButton: CTAButton?,
    val title: Text?,
    val subtitle: Text?,
    val icon: Image?,
    val backgroundImage: Image?,
    val footerAdUrl: String?
)
