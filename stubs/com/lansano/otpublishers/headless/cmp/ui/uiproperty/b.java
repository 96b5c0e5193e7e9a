// Stands in for the consent SDK's UI configuration reader (uiproperty.b): the fonts that the app
// configured for the consent screens (none unless the app sets them).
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
}
