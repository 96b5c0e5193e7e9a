// Stands in for the consent SDK's app-side UI configuration: an optional font for the SDK's texts
// and a logo for offline use.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class OTConfiguration {
    public Typeface typeface;
    public Drawable pcLogo;

    /** Fonts the app registered by name. */
    public final java.util.Map<String, Typeface> otTypeFaceMap = new java.util.HashMap<>();

    /** The font the app registered under this name, or null. */
    public Typeface getOtTypeFaceMap(String name) {
        return otTypeFaceMap.get(name);
    }
}
