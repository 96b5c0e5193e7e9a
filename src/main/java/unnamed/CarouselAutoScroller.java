/*
 * A scroll listener that waits for the list to settle before running its callback. Every state
 * change cancels the pending callback, and only a change to idle schedules it again 300 ms later
 * on the main looper. A fling or a new drag within that time therefore pushes the callback back.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/** Runs its callback a moment after the carousel's list stops scrolling. */
public final class CarouselAutoScroller extends RecyclerView.OnScrollListener {
    private static final long SETTLE_DELAY_MS = 300L;

    public final RecyclerView recyclerView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable scrollRunnable;

    public CarouselAutoScroller(RecyclerView recyclerView, Runnable callback) {
        this.recyclerView = recyclerView;
        this.scrollRunnable = callback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Cancelling first keeps at most one run pending, whatever the new state is.
        handler.removeCallbacks(scrollRunnable);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            handler.postDelayed(scrollRunnable, SETTLE_DELAY_MS);
        }
    }
}
