// Stands in for the consent SDK's TV helper under its shrunk name (Internal.Helper.e): whether the
// screen runs on a TV (D-pad focus wiring), the app's name for the vendor title's accessibility
// label, and marking a title as a heading.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public final class e {
    private e() {}

    /** Whether the device is a TV (its UI mode is television). */
    public static boolean G(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return mode == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The app's label, or null when it has none. */
    public static String b(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        PackageManager manager = context.getPackageManager();
        CharSequence label = info == null || manager == null ? null : manager.getApplicationLabel(info);
        return label == null || label.length() == 0 ? null : label.toString();
    }

    /** Marks the view as an accessibility heading, or not. */
    public static void p(TextView view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }
}
