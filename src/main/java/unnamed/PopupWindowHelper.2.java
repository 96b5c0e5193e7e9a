/*
 * Static wrappers that forward epicenter bounds and screen-clipping settings straight to a given
 * PopupWindow.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setEpicenterBounds(PopupWindow popup, Rect bounds) {
        popup.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow popup, boolean clipToScreen) {
        popup.setIsClippedToScreen(clipToScreen);
    }
}
