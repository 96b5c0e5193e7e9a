// Stands in for the consent SDK's focus helper (TV): next-focus targets for D-pad moves.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.view.View;

public final class FocusHelper {
    private FocusHelper() {}

    public static void setNextFocusRight(View view, int id) {
        view.setNextFocusRightId(id);
    }

    public static void setNextFocusLeft(View view, int id) {
        view.setNextFocusLeftId(id);
    }

    /** Keeps D-pad up and left on the given view. */
    public static void setFocusTarget(View view, int id) {
        view.setNextFocusUpId(id);
        view.setNextFocusLeftId(id);
    }

    public static void setNextFocusUp(View view, int id) {
        view.setNextFocusUpId(id);
    }

    /** D-pad left from the view goes to id. */
    public static void setFocusOutline(View view, int id) {
        view.setNextFocusLeftId(id);
    }

    /** D-pad right from the view goes to id. */
    public static void setA11yFocusOutline(View view, int id) {
        view.setNextFocusRightId(id);
    }
}
