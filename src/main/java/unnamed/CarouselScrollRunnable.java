/*
 * Each run makes one step. It does nothing unless kind is 13 and the carousel is unpaused, bound
 * and attached; otherwise it scrolls forward or rewinds.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

/**
 * Kind 13: one auto-scroll step of the carousel, by the given pixels, back to the start after the
 * end; nothing while the user holds the list.
 */
public final class CarouselScrollRunnable implements Runnable {
    private final int step;
    private final int kind;
    private final TrumpetCarouselView carousel;

    public CarouselScrollRunnable(int step, int kind, TrumpetCarouselView carousel) {
        this.step = step;
        this.kind = kind;
        this.carousel = carousel;
    }

    @Override
    public void run() {
        // Checking binding and attachment keeps a late step from touching a list that is no longer
        // shown.
        if (kind != 13 || carousel.paused || carousel.binding == null || !carousel.isAttachedToWindow()) {
            return;
        }
        RecyclerView list = carousel.binding.recyclerView;
        // Direction 1 asks whether the list can still move toward its end. At the end, it rewinds
        // smoothly to the first item instead of scrolling by step.
        if (list.canScrollHorizontally(1)) {
            list.smoothScrollBy(step, 0);
        } else {
            list.smoothScrollToPosition(0);
        }
    }
}
