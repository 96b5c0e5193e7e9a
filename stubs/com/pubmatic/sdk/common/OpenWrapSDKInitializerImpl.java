// Stands in for PubMatic OpenWrap's initializer: nothing to set up (no ads are served).
package com.pubmatic.sdk.common;

import android.content.Context;

public class OpenWrapSDKInitializerImpl {
    public static void d(Context context) {
    }
}
