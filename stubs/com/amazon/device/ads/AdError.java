// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// a bid request's error.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
