// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (no registry serves the
// ads SDK): the ad events an ad loader reports; only a failed load, the one a load here ends in.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
