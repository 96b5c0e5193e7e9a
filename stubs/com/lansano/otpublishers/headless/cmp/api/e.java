// Stands in for the consent SDK's data fetch task (cmp.api.e): makes sure the SDK has stored its
// data for the screen, then tells the screen's listener. The SDK's data is local here.
package com.lansano.otpublishers.headless.cmp.api;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.moloco.sdk.acm.eventprocessing.d;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f;

public final class e implements Runnable {
    public final f manager;
    public final Object viewSource;
    public final OTPublishersHeadlessSDK sdk;
    public final d listener;
    public final int kind;

    public e(f manager, Object viewSource, OTPublishersHeadlessSDK sdk, d listener, int kind) {
        this.manager = manager;
        this.viewSource = viewSource;
        this.sdk = sdk;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sdk == null) {
            // Creating the SDK stores its local data.
            new OTPublishersHeadlessSDK(manager.context);
        }
        listener.onDataLoaded();
    }
}
