// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// the bid callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
