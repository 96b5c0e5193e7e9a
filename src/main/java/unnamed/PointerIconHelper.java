/*
 * Sets the pointer icon shown over a view by delegating to View.setPointerIcon.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconHelper {
    public static void setPointerIcon(View container, PointerIcon pointerIcon) {
        container.setPointerIcon(pointerIcon);
    }
}
