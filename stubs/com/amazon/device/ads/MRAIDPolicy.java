// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// the MRAID policies.
package com.amazon.device.ads;

public enum MRAIDPolicy { AUTO_DETECT, MOPUB, DFP, CUSTOM, NONE }
