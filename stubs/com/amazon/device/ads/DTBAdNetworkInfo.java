// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// the mediator a bid is for.
package com.amazon.device.ads;

import com.amazon.aps.ads.model.ApsAdNetwork;

public class DTBAdNetworkInfo {
    private final ApsAdNetwork network;

    public DTBAdNetworkInfo(ApsAdNetwork network) {
        this.network = network;
    }

    public ApsAdNetwork getAdNetwork() {
        return network;
    }
}
