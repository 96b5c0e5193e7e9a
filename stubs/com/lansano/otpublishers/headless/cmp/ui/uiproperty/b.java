// Stands in for the consent SDK's UI configuration reader (uiproperty.b): the fonts that the app
// configured for the consent screens (none unless the app sets them), and its own theme for the
// IAB illustration screen (e(), likewise none).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.content.Context;

import unnamed.FontSettings;

public class b {
    public final Context context;
    public final int kind;
    public FontSettings fonts = new FontSettings();

    public b(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public FontSettings c() {
        return fonts;
    }

    /** The app's own theme for the IAB illustration screen: none unless the app sets one. */
    public VendorDetailsUiProperty illustrationTheme;

    public VendorDetailsUiProperty e() {
        return illustrationTheme;
    }
}
