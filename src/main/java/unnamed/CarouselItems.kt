/*
 * A sealed interface with two kinds of item; CarouselAdapter tells them apart with is checks to
 * choose the view type.
 */
package unnamed

import com.torverel.trumpet.model.Promo

/** An item of a promo list: a promo, or a native ad between promos. */
sealed interface CarouselItem

data class PromoItem(val promo: Promo) : CarouselItem

/** A native ad's place in a promo list. */
class AdCarouselItem : CarouselItem
