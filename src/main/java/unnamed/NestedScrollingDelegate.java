/*
 * Callback set for the nested-scrolling steps: start check, accept, pre-scroll, scroll and stop.
 * Each step gets the nested scrolling target view and an int type code.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingDelegate {
    void stopNestedScroll(int type, View nestedScrollingTarget);

    void onNestedScrollAccepted(View child, View nestedScrollingTarget,
            int nestedScrollAxes, int type);

    void dispatchNestedPreScroll(View nestedScrollingTarget,
            int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View nestedScrollingTarget, int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View nestedScrollingTarget,
            int nestedScrollAxes, int type);

}
