// Stands in for the consent SDK's TV preference-centre button placement: accept all, reject all
// and confirm choices go into the bottom row or the side column (shown ones only), with their
// D-pad links; the shown buttons, in order, are what focus moves to.
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PreferenceCenterUiProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TvButtonLayout {
    /** The shown buttons of the preference centre, in order. */
    public static List<View> buttons = Collections.emptyList();

    private TvButtonLayout() {}

    private static List<View> place(LinearLayout layout, boolean bottom, Resources resources, Button... all) {
        List<View> shown = new ArrayList<>();
        for (Button button : all) {
            if (button.getVisibility() == View.VISIBLE) {
                shown.add(button);
            }
        }
        for (Button button : all) {
            boolean last = !shown.isEmpty() && shown.get(shown.size() - 1) == button;
            layout.addView(button, ButtonOrderHelper.getButtonLayoutParams(last, bottom, resources));
        }
        return shown;
    }

    public static List<View> arrangeBottomButtons(LinearLayout layout, Button acceptAll, Button rejectAll, Button confirm,
            PreferenceCenterUiProperty property, Resources resources) {
        List<View> shown = place(layout, true, resources, acceptAll, rejectAll, confirm);
        if (!shown.isEmpty()) {
            View first = shown.get(0);
            View last = shown.get(shown.size() - 1);
            first.setNextFocusLeftId(first.getId());
            last.setNextFocusRightId(last.getId());
        }
        for (View button : shown) {
            button.setNextFocusDownId(button.getId());
        }
        return shown;
    }

    public static List<View> arrangeSideButtons(LinearLayout layout, Button acceptAll, Button rejectAll, Button confirm,
            View upFocusTarget, View footerDivider, PreferenceCenterUiProperty property, Resources resources) {
        List<View> shown = place(layout, false, resources, acceptAll, rejectAll, confirm);
        if (!shown.isEmpty()) {
            shown.get(0).setNextFocusUpId(upFocusTarget.getId());
            View last = shown.get(shown.size() - 1);
            last.setNextFocusDownId(last.getId());
        }
        for (View button : shown) {
            button.setNextFocusRightId(button.getId());
        }
        return shown;
    }

    /** Moves focus to the first shown button. */
    public static void focusButtons(List<View> shown) {
        if (shown != null && !shown.isEmpty()) {
            shown.get(0).requestFocus();
        }
    }
}
