/*
 * Sets a view's focusable mode and whether its default focus highlight is drawn, failing fast on a
 * null view.
 */
package unnamed;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    public final void setFocusableState(View view, int i, boolean z) {
        view.getClass();
        view.setFocusable(i);
        view.setDefaultFocusHighlightEnabled(z);
    }
}
