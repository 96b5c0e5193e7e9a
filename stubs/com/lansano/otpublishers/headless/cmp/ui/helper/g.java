// Stands in for the consent SDK's TV focus helper under its shrunk name (cmp.ui.helper.g):
// D-pad up (a) and left (b) targets.
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.view.View;

public final class g {
    private g() {}

    public static void a(View view, int id) {
        view.setNextFocusUpId(id);
    }

    public static void b(View view, int id) {
        view.setNextFocusLeftId(id);
    }
}
