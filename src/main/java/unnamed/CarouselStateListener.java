/*
 * Holds a final reference to one carousel and adds no behavior of its own.
 */
package unnamed;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

/** Holds the carousel whose state it follows. */
public final class CarouselStateListener {
    public final TrumpetCarouselView carousel;

    public CarouselStateListener(TrumpetCarouselView carousel) {
        this.carousel = carousel;
    }
}
