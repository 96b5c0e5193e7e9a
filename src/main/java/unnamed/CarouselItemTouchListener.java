/*
 * Watches touches on the carousel's list without taking them over, and sets the carousel's paused
 * flag that CarouselScrollRunnable checks before each step.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

/** Kind 1: the carousel's auto-scroll pauses while the user touches its list. */
public final class CarouselItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final Object target;
    private final int kind;

    public CarouselItemTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (kind == 1) {
            TrumpetCarouselView carousel = (TrumpetCarouselView) target;
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                carousel.paused = true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                carousel.paused = false;
            }
        }
        // Never intercepts, so the list keeps scrolling under the finger as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
