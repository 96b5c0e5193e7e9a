/*
 * Edge auto-scroll for a list. While enabled, each down or move touch turns the pointer's
 * closeness to the view's edges into a signed speed per axis and stores it in the shared
 * ScrollerState. It then starts a ScrollRunnable on the target when the list can still move
 * vertically. Up and cancel hand off to advanceScroll instead. The flags edgeScrolling, animating
 * and touchHandled gate each start, and onTouch never consumes the event.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * The system tap timeout, used as the delay before the first scroll runnable runs after a
     * down.
     */
    public static final int TAP_TIMEOUT;
    public final AccelerateInterpolator interpolator;
    public final ListViewLike listView;
    public final ScrollerState scroller;
    public final ListViewLike target;
    /**
     * True once a scroll has started. It blocks new starts and lets a pointer past an edge count
     * as full speed.
     */
    public boolean edgeScrolling = false;
    /**
     * The per-axis arrays use index 0 for x and 1 for y, matching the axis argument of
     * computeScrollDelta.
     */
    public final float[] edgeRatios = new float[2];
    public final float[] maxScrollDistances = new float[2];
    public final float[] accelerations = new float[2];
    public final float[] minVelocities = new float[2];
    public final float[] maxVelocities = new float[2];
    public final int delayMillis = TAP_TIMEOUT;
    public boolean enabled = false;
    public boolean touchDown = false;
    public boolean animating = false;
    /**
     * Reset on each down and set after a start, so later starts in the same gesture skip the
     * delay.
     */
    public boolean touchHandled = false;
    public ScrollRunnable scrollRunnable = null;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }

    public AutoScrollTouchListener(ListViewLike listViewLike) {
        ScrollerState scrollerState = new ScrollerState();
        scrollerState.startTime = Long.MIN_VALUE;
        scrollerState.lastTime = -1L;
        scrollerState.offset = 0L;
        this.scroller = scrollerState;
        this.interpolator = new AccelerateInterpolator();
        this.target = listViewLike;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] maxVelocities = this.maxVelocities;
        // The speed limits are 1575 and 315 scaled by display density, rounded, then divided by
        // 1000. Density 2 gives 3.15 and 0.63.
        maxVelocities[0] = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        maxVelocities[1] = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        float[] minVelocities = this.minVelocities;
        minVelocities[0] = ((int) ((density * 315.0f) + 0.5f)) / 1000.0f;
        minVelocities[1] = ((int) ((density * 315.0f) + 0.5f)) / 1000.0f;
        float[] maxScrollDistances = this.maxScrollDistances;
        // Uncapped, so with these defaults the edge band is 20% of the view's size.
        maxScrollDistances[0] = Float.MAX_VALUE;
        maxScrollDistances[1] = Float.MAX_VALUE;
        float[] edgeRatios = this.edgeRatios;
        edgeRatios[0] = 0.2f;
        edgeRatios[1] = 0.2f;
        float[] accelerations = this.accelerations;
        accelerations[0] = 0.001f;
        accelerations[1] = 0.001f;
        scrollerState.startDuration = 500;
        scrollerState.duration = 500;
        this.listView = listViewLike;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * Signed speed for one axis: positive in the far edge band, negative in the near one. With
     * size 1000 the band is 200. Position 950 is 50 from the far edge, so the ratio is 0.75. The
     * default AccelerateInterpolator squares that to 0.5625, and 0.5625 × 0.001 × targetSize 1000
     * gives 0.5625, which is raised to the 0.63 minimum at density 2.
     */
    public final float computeScrollDelta(float position, float size, float targetSize, int axis) {
        float edgeSize = clamp(this.edgeRatios[axis] * size, 0.0f, this.maxScrollDistances[axis]);
        float computeEdgeRatio = computeEdgeRatio(position, edgeSize);
        // The far-edge ratio minus the near-edge ratio. Its sign picks the direction, and zero
        // means the pointer is in neither band.
        float edgeDelta = computeEdgeRatio(size - position, edgeSize) - computeEdgeRatio;
        float interpolation = edgeDelta < 0.0f ? -this.interpolator.getInterpolation(-edgeDelta) : edgeDelta > 0.0f ? this.interpolator.getInterpolation(edgeDelta) : 0.0f;
        float ramp = interpolation > 0.0f ? clamp(interpolation, -1.0f, 1.0f) : interpolation < 0.0f ? -clamp(-interpolation, -1.0f, 1.0f) : 0.0f;
        // A non-zero speed never falls below minVelocities in size, so even the inner border of
        // the band scrolls at the minimum.
        return ramp == 0.0f ? ramp : ramp > 0.0f ? clamp(ramp * (this.accelerations[axis] * targetSize), this.minVelocities[axis], this.maxVelocities[axis]) : -clamp((-ramp) * (this.accelerations[axis] * targetSize), this.minVelocities[axis], this.maxVelocities[axis]);
    }

    /**
     * Closeness within the band: 1 at the edge, 0 at or beyond the inner border. Distance 25 in a
     * band of 100 gives 0.75. A negative distance, with the pointer outside the view, gives 1 only
     * while edgeScrolling is set. An empty band gives 0.
     */
    public final float computeEdgeRatio(float distance, float edgeSize) {
        if (edgeSize == 0.0f || distance >= edgeSize) {
            return 0.0f;
        }
        if (distance >= 0.0f) {
            return 1.0f - (distance / edgeSize);
        }
        if (this.edgeScrolling) {
            return 1.0f;
        }
        return 0.0f;
    }

    public final void advanceScroll() {
        // While animating, this only clears edgeScrolling, which lets a later move start scrolling
        // again.
        if (this.animating) {
            this.edgeScrolling = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollerState scrollerState = this.scroller;
        // Time since startTime is clamped to the range 0 to duration. For example, start 1000, now
        // 1700 and duration 500 record 500.
        int elapsed = (int) (currentAnimationTimeMillis - scrollerState.startTime);
        int duration = scrollerState.duration;
        if (elapsed > duration) {
            elapsed = duration;
        } else if (elapsed < 0) {
            elapsed = 0;
        }
        scrollerState.elapsed = elapsed;
        scrollerState.scrollDelta = scrollerState.computeScroll(currentAnimationTimeMillis);
        scrollerState.lastTime = currentAnimationTimeMillis;
    }

    public final boolean canScrollInDirection() {
        ScrollerState scrollerState = this.scroller;
        float deltaY = scrollerState.deltaY;
        // The direction is the sign of deltaY, so only the vertical axis counts. A zero deltaY
        // gives 0/0 = NaN, which casts to 0 and leads to false, as does an empty list.
        int direction = (int) (deltaY / Math.abs(deltaY));
        Math.abs(scrollerState.deltaX);
        ListViewLike listViewLike = this.listView;
        if (direction != 0) {
            int count = listViewLike.getCount();
            if (count != 0) {
                int childCount = listViewLike.getChildCount();
                int firstVisiblePosition = listViewLike.getFirstVisiblePosition();
                if (direction > 0) {
                    // Forward is possible if items lie past the last visible one or if the last
                    // child reaches below the list's height.
                    return firstVisiblePosition + childCount < count || listViewLike.getChildAt(childCount + (-1)).getBottom() > listViewLike.getHeight();
                }
                // Backward is possible if items lie before the first visible one or if the first
                // child starts above the top.
                if (direction < 0 && (firstVisiblePosition > 0 || listViewLike.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.enabled) {
            // Masked actions 0 to 3 are down, up, move and cancel. Down resets touchHandled and
            // then computes speeds the same way move does.
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        if (actionMasked != 3) {
                            return false;
                        }
                        // Cancel, like up below, only calls advanceScroll and computes no new
                        // speed.
                        advanceScroll();
                        return false;
                    }
                } else {
                    advanceScroll();
                    return false;
                }
            } else {
                this.touchDown = true;
                this.touchHandled = false;
            }
            // Speeds are measured against this view's size but scaled by the target's size.
            float computeScrollDelta = computeScrollDelta(motionEvent.getX(), view.getWidth(), this.target.getWidth(), 0);
            float computeScrollDelta2 = computeScrollDelta(motionEvent.getY(), view.getHeight(), this.target.getHeight(), 1);
            ScrollerState scrollerState = this.scroller;
            scrollerState.deltaX = computeScrollDelta;
            scrollerState.deltaY = computeScrollDelta2;
            // Starts only when no scroll is in progress and the list can move in the direction of
            // deltaY.
            boolean shouldStart = !this.edgeScrolling && canScrollInDirection();
            if (shouldStart) {
                // The runnable is created once and reused for later starts.
                if (this.scrollRunnable == null) {
                    this.scrollRunnable = new ScrollRunnable(this, 4);
                }
                this.edgeScrolling = true;
                this.animating = true;
                // The first start after a down waits delayMillis on the target's animation
                // timeline. Later ones run immediately.
                if (this.touchHandled || this.delayMillis <= 0) {
                    this.scrollRunnable.run();
                } else {
                    ListViewLike listViewLike = this.target;
                    ScrollRunnable scrollRunnable = this.scrollRunnable;
                    WeakHashMap weakHashMap = ViewUtils.tags;
                    listViewLike.postOnAnimationDelayed(scrollRunnable, this.delayMillis);
                }
                this.touchHandled = true;
            }
        }
        // Every path returns false, so the view still receives the event.
        return false;
    }
}
