// Stands in for the consent SDK's data fetcher (named ...internal.media.f): the stand-in SDK's
// data is local, so a fetch ends at once and its callback runs.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.cmp.api.PcDataFetchCallback;

public final class f {
    public final Context context;

    public f(Context context, int kind) {
        this.context = context;
    }

    public void h(Context context, LifecycleOwner owner, PcDataFetchCallback callback) {
        callback.onFetched();
    }
}
