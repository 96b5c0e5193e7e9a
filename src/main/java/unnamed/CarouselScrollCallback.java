/*
 * A Runnable that, for kind 0 only, calls updateLastVisiblePosition on a target that must be a
 * TrumpetCarouselView; other kinds do nothing.
 */
package unnamed;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

/** Kind 0: after the carousel's list came to rest, its position is saved. */
public final class CarouselScrollCallback implements Runnable {
    private final Object target;
    private final int kind;

    public CarouselScrollCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((TrumpetCarouselView) target).updateLastVisiblePosition();
        }
    }
}
