/*
 * Timer ticks run on the Timer's own thread, so each tick hands the carousel's autoScrollTask to
 * the main-thread handler. A null task, or any kind but 0, skips the tick.
 */
package unnamed;

import java.util.TimerTask;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

/** Kind 0: each tick of the carousel's timer posts its auto-scroll step to the main thread. */
public final class CarouselTimerTask extends TimerTask {
    private final TrumpetCarouselView carousel;
    private final int kind;

    public CarouselTimerTask(TrumpetCarouselView carousel, int kind) {
        this.carousel = carousel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The task is read on every tick, so a task set or cleared later takes effect without
        // rescheduling.
        Runnable step = carousel.autoScrollTask;
        if (kind == 0 && step != null) {
            TrumpetCarouselView.mainThreadOf(carousel).post(step);
        }
    }
}
