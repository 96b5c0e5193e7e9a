// Stands in for the consent SDK's data-load completion (TV preference centre): once the loader is
// done, the SDK's stored data is made sure of (an SDK is created, which stores it, when none is
// given and the key is still missing) and the screen's callback runs.
package com.lansano.otpublishers.headless.cmp.api;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataLoadCallback implements Function0<Unit> {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f loader;
    public final String key;
    public final OTPublishersHeadlessSDK sdk;
    public final Function0<?> callback;
    public final int kind;

    public DataLoadCallback(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f loader, String key,
            OTPublishersHeadlessSDK sdk, Function0<?> callback, int kind) {
        this.loader = loader;
        this.key = key;
        this.sdk = sdk;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Context context = loader.context;
        if (sdk == null && !context.getSharedPreferences(OTPublishersHeadlessSDK.PREFERENCES, 0).contains(key)) {
            new OTPublishersHeadlessSDK(context);
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}
