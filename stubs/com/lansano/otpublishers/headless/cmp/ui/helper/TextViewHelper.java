// Stands in for the consent SDK's text helper: shows a text (null as empty).
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.widget.TextView;

public final class TextViewHelper {
    private TextViewHelper() {}

    public static void setText(Context context, TextView view, String text) {
        view.setText(text == null ? "" : text);
    }
}
