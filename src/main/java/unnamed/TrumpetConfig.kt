/*
 * Holds the SDK's fixed look: a carousel titled Discover, expanded ads turned on, and the expanded
 * screen's default colours and CTA captions.
 */
package unnamed

import com.torverel.trumpet.model.Color
import com.torverel.trumpet.model.CtaButtonConfig
import com.torverel.trumpet.model.CtaTextConfig
import com.torverel.trumpet.model.ExpandedConfig
import com.torverel.trumpet.model.TextConfig
import com.torverel.trumpet.model.TitleConfig

/**
 * The Trumpet SDK's look: the carousel title and the colours and CTA captions that a promo
 * leaves unset; whether the expanded screen loads a native ad under the promo.
 */
class TrumpetConfig {
    val carouselTitle = TitleConfig(text = "Discover")

    val enableExpandedAds = true

    /**
     * Internal, so only module code reads it, through TrumpetManager.globalConfig. Each caption is
     * keyed by its parameter name's pairing of promo type and free user or subscriber, and
     * googlePlayButtonCta is off.
     */
    internal val expanded = ExpandedConfig(
        title = TextConfig(Color("#FFFFFF")),
        subtitle = TextConfig(Color("#DDFFFFFF")),
        message = TextConfig(Color("#212121")),
        ctaButton = CtaButtonConfig(
            textColor = Color("#FFFFFF"),
            backgroundColor = Color("#1E88E5"),
            text = CtaTextConfig(
                appInAppEvergreenFreeUser = "Try it",
                appInAppEvergreenSubscriber = "Open",
                appInAppPromotionFreeUser = "Get the offer",
                crossPromoEvergreenFreeUser = "Install",
                crossPromoEvergreenSubscriber = "Install",
                crossPromoPromotionFreeUser = "Get the offer",
                crossPromoPromotionSubscriber = "Get the offer",
                googlePlayButtonCta = false,
            ),
        ),
    )
}
