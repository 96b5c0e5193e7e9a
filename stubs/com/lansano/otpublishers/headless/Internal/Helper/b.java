// Stands in for the consent SDK's IAB helper; holds the context.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class b {
    public final Context context;

    public b(Context context) {
        this.context = context;
    }
}
