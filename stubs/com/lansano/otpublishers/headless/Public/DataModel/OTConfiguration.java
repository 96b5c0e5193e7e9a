// Stands in for the consent SDK's app-side UI configuration: an optional font for the SDK's texts
// and a logo for offline use.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class OTConfiguration {
    public Typeface typeface;
    public Drawable pcLogo;

    /** The app's typeface for the SDK's texts, whatever font name the UI properties give. */
    public Typeface getOtTypeFaceMap(String fontName) {
        return typeface;
    }
}
