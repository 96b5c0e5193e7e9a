package com.chartboost.sdk.impl

/**
 * Represents a click destination with associated click tracking URLs and a click-through URL.
 */
internal sealed class ClickDestination {
    /**
     * Each subclass supplies its own list; it may be empty when nothing is to be tracked.
     */
    abstract val clickTrackingUrls: List<String>
    /**
     * Null means the click has no destination to open, while tracking URLs may still fire.
     */
    abstract val clickThroughUrl: String?

    /**
     * Represents a click destination from a CTA button.
     *
     * @param clickTrackingUrls List of click tracking URLs for this click destination.
     * @param clickThroughUrl URL leading to the click destination (or null if no destination URL).
     */
    data class CtaClick(
        override val clickTrackingUrls: List<String>,
        override val clickThroughUrl: String?
    ) : ClickDestination()

    /**
     * Represents a general click destination.
     *
     * @param clickTrackingUrls List of click tracking URLs for this click destination.
     * @param clickThroughUrl URL leading to the click destination (or null if no destination URL).
     */
    data class GeneralClick(
        override val clickTrackingUrls: List<String>,
        override val clickThroughUrl: String?
    ) : ClickDestination()

    /**
     * Represents a click destination from a VAST video ad.
     *
     * @param clickTrackingUrls List of click tracking URLs for this click destination.
     * @param clickThroughUrl URL leading to the click destination (or null if no destination URL).
     */
    data class VastVideoClick(
        override val clickTrackingUrls: List<String>,
        override val clickThroughUrl: String?
    ) : ClickDestination()

    /**
     * Represents a click destination from a VAST companion ad.
     *
     * @param clickTrackingUrls List of click tracking URLs for this click destination.
     * @param clickThroughUrl URL leading to the click destination (or null if no destination URL).
     */
    data class VastCompanionClick(
        override val clickTrackingUrls: List<String>,
        override val clickThroughUrl: String?
    ) : ClickDestination()

    /**
     * Video and general clicks both report BODY, so the area alone cannot tell them apart; only
     * CTA and companion clicks get their own area.
     */
    val clickArea: AdClickArea
        get() {
            // The when is exhaustive over the sealed subclasses, so adding a subclass fails
            // compilation here until it is mapped to an area.
            return when (this) {
                is CtaClick -> AdClickArea.CTA
                is VastCompanionClick -> AdClickArea.VAST_COMPANION
                is VastVideoClick, is GeneralClick -> AdClickArea.BODY
            }
        }
}
