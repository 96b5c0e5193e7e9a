/*
 * On each scroll, moves a view managed by the WindowManager vertically so it follows an anchor
 * view. The move happens only while the anchor is at least partly visible and zzE() has a window
 * token.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzclm;

public final class ScrollPositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offsetPx;
    public final WindowManager windowManager;
    public final View anchorView;
    public final zzclm adView;
    public ScrollPositionListener(View anchorView, zzclm adView, String position,
                                  WindowManager.LayoutParams layoutParams, int offsetPx, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.adView = adView;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offsetPx = offsetPx;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        if (this.anchorView.getGlobalVisibleRect(rect) && this.adView.zzE().getWindowToken() != null) {
            // Position "1" or "2" aligns to the anchor's bottom edge, any other value to its top,
            // minus offsetPx: with top 400, bottom 600 and offset 50, y becomes 550 or 350.
            if ("1".equals(this.position) || "2".equals(this.position)) {
                this.layoutParams.y = rect.bottom - this.offsetPx;
            } else {
                this.layoutParams.y = rect.top - this.offsetPx;
            }
            // The same LayoutParams object is updated and reapplied on every call.
            this.windowManager.updateViewLayout(this.adView.zzE(), this.layoutParams);
        }
    }
}
