// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// a bid request and its sizes; with no bid server here, loadAd reports a failure.
package com.amazon.device.ads;

import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final DTBAdNetworkInfo networkInfo;
    private List<DTBAdSize> sizes;

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    public List<DTBAdSize> getSizes() {
        return sizes;
    }

    /**
     * Calls back at once on the calling thread, before returning; the real SDK answers only after
     * a network request.
     */
    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("no bid"));
    }
}
