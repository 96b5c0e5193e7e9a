// Stands in for the shrinker-merged consent SDK focus helper (named cmp.ui.helper.g): keeps D-pad
// up and left on the given view (a); D-pad left target alone (b, TV vendor details).
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.view.View;

public final class g {
    private g() {}

    public static void a(View view, int id) {
        view.setNextFocusUpId(id);
        view.setNextFocusLeftId(id);
    }

    public static void b(View view, int id) {
        view.setNextFocusLeftId(id);
    }
}
