/*
 * Callback interface with three events: loaded, which carries a zzm value, then opened and closed.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdEventListener {
    void onAdLoaded(zzm interstitialAd);
    void onAdOpened();
    void onAdClosed();
}
