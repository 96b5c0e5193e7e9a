// Stands in for the consent SDK's callback of a preference-centre data fetch: when the fetch ends
// it hands the loaded data on to the render listener, which shows the waiting screen.
package com.lansano.otpublishers.headless.cmp.api;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class PcDataFetchCallback {
    public final Object fetcher;
    public final String key;
    public final OTPublishersHeadlessSDK sdk;
    public final com.moloco.sdk.internal.ilrd.q listener;

    public PcDataFetchCallback(Object fetcher, String key, OTPublishersHeadlessSDK sdk, com.moloco.sdk.internal.ilrd.q listener, int kind) {
        this.fetcher = fetcher;
        this.key = key;
        this.sdk = sdk;
        this.listener = listener;
    }

    public void onFetched() {
        listener.run();
    }
}
