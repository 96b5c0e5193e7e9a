// Stands in for the consent SDK's data fetch manager (named ...adrenderer.internal.media.f): runs
// a fetch for a screen while its lifecycle is alive. No network: the stand-in SDK's data is local,
// so a fetch ends at once and its callback, task or (TV preference centre) completion runs.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import com.lansano.otpublishers.headless.cmp.api.PcDataFetchCallback;

public class f {
    public final Context context;
    public final int kind;

    public f(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void h(Context context, LifecycleOwner owner, PcDataFetchCallback callback) {
        callback.onFetched();
    }

    public void h(Context context, LifecycleOwner owner, Runnable task) {
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            task.run();
        }
    }

    public void h(Context context, LifecycleOwner lifecycleOwner, Function0<?> onLoadComplete) {
        onLoadComplete.invoke();
    }
}
