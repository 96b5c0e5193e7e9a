// Stands in for the consent SDK's link helper (cmp.ui.helper.e): link texts in their colour.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.graphics.Color;
import android.widget.TextView;

public final class e {
    private e() {}

    public static void g(TextView link, String color) {
        link.setTextColor(Color.parseColor(color));
    }
}
