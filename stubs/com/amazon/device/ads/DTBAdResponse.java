// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// a bid.
package com.amazon.device.ads;

/**
 * Empty here; the real response carries the bid's targeting values.
 */
public class DTBAdResponse {
}
