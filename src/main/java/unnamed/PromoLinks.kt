/*
 * Context helpers for promo buttons: openLink forwards to LayoutInflaters, and getCtaLabel chooses
 * the caption.
 */
package unnamed

import android.content.Context
import com.torverel.trumpet.R
import com.torverel.trumpet.model.ContentType
import com.torverel.trumpet.model.Promo

/** Opens a promo's link (see LayoutInflaters.openLink). */
fun Context.openLink(link: String?, deeplink: Boolean) = LayoutInflaters.openLink(this, link, deeplink)

/**
 * The caption of a promo's call to action: its own text, or the configured caption for whether
 * it promotes this same app, its content type and whether the user subscribes.
 */
fun Context.getCtaLabel(promo: Promo): String {
    (promo.expanded.ctaButton?.text ?: promo.ctaButton?.text)?.let { return it }
    // Reached only when neither the expanded nor the collapsed CTA sets text; the expanded one
    // wins when both do.
    val sdk = Trumpet.get(this)
    val captions = sdk.config.expanded.ctaButton.text
    val subscriber = sdk.user.isSubscriber
    // Same app means the target package equals the user's. A promo with no target app takes the
    // cross-promo branch unless the user's package is also null.
    return if (promo.targetAppAndroid?.packageName == sdk.user.packageName) when (promo.contentType) {
        ContentType.EVERGREEN -> if (subscriber) captions.appInAppEvergreenSubscriber else captions.appInAppEvergreenFreeUser
        // In-app promotions use one caption whether or not the user subscribes.
        ContentType.PROMOTION -> captions.appInAppPromotionFreeUser
        else -> getString(R.string.text_cta_default)
    } else when (promo.contentType) {
        // A subscriber seeing another app's evergreen promo gets crossPromoEvergreenSubscriber.
        ContentType.EVERGREEN -> if (subscriber) captions.crossPromoEvergreenSubscriber else captions.crossPromoEvergreenFreeUser
        ContentType.PROMOTION -> if (subscriber) captions.crossPromoPromotionSubscriber else captions.crossPromoPromotionFreeUser
        else -> getString(R.string.text_cta_default)
    }
}
