// Stands in for the consent SDK's preference helper (named ...internal.media.f; the first commit's
// OtConsentPreferenceHelper, kept out of the build) as the TV preference centre uses it: h runs
// the completion once no consent log is pending (the stand-in logs none).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class f {
    public final Context context;
    public final int mode;

    public f(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void h(Context context, LifecycleOwner lifecycleOwner, Function0<?> onLoadComplete) {
        onLoadComplete.invoke();
    }
}
