// Stands in for the consent SDK's app-side UI configuration: an optional font for the SDK's texts.
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;

public class OTConfiguration {
    public Typeface typeface;
}
