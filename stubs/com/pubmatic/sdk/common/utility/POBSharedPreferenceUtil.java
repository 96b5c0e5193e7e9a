// Stands in for PubMatic's preference helper: nothing to read (no ads are served).
package com.pubmatic.sdk.common.utility;

import android.content.Context;

public class POBSharedPreferenceUtil {
    public static void b(Context context) {
    }
}
