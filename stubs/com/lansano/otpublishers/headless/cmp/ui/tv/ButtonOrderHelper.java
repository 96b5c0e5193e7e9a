// Stands in for the consent SDK's TV banner button placement: the buttons in display order,
// their layout parameters and the close text button placed after them.
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

public final class ButtonOrderHelper {
    public static List<OrderedButton> orderedButtons = Collections.emptyList();

    private ButtonOrderHelper() {}

    /** Bottom buttons share the row; right-hand ones fill the column, 8dp apart. */
    public static LinearLayout.LayoutParams getButtonLayoutParams(boolean last, boolean bottom, Resources resources) {
        int gap = last ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
        LinearLayout.LayoutParams params = bottom
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (bottom) {
            params.setMarginEnd(gap);
        } else {
            params.bottomMargin = gap;
        }
        return params;
    }

    /** D-pad up from the close text button goes to the last ordered button. */
    public static void updateCloseButton(Button closeButton, List<OrderedButton> buttons) {
        if (!buttons.isEmpty()) {
            closeButton.setNextFocusUpId(buttons.get(buttons.size() - 1).button.getId());
        }
    }
}
