/*
 * Wraps a target for the cells; binding() gives the carousel's binding, or null when the target is
 * not a TrumpetCarouselView.
 */
package unnamed

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView

/**
 * What a carousel's cells are given when bound (kind 24): the carousel's binding, through which a
 * clicked cell reaches the carousel.
 */
class CarouselItemAction(private val target: Any, private val kind: Int) {
    fun binding(): CarouselViewBinding? = (target as? TrumpetCarouselView)?.binding
}
