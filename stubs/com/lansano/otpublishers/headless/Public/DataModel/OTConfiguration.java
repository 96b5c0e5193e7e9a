// Stands in for the consent SDK's app-side UI configuration: an optional font for the SDK's texts
// and a logo for offline use.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class OTConfiguration {
    public Typeface typeface;
    public Drawable pcLogo;
}
