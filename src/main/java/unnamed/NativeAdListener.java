/*
 * Writes each ad load failure's domain, code and message to the error log.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws NullPointerException at once if the error is null.
        loadAdError.getClass();
        Log.e("TrumpetNativeAds", "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage());
    }
}
