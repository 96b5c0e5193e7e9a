// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served here):
// the mediators a bid is requested for.
package com.amazon.aps.ads.model;

public enum ApsAdNetwork { MAX, ADMOB, GOOGLE_AD_MANAGER, OTHER }
