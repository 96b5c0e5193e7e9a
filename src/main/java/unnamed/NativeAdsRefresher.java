/*
 * Static fields shared by the whole process; ExpandedAds both reads and fills loadedAd.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The shared schedule of native ad refreshes in the promo lists: the handler it runs on, the
 * pending refresh, whether refreshing was stopped, and the native ad that the AdMob cells share.
 */
public final class NativeAdsRefresher {
    /**
     * Built on the first getValue as a main-looper Handler, then reused.
     */
    public static final LazyValue handler = LazyFactory.lazy(HandlerInitializers.MAIN_THREAD);
    public static RefreshRunnable refreshRunnable;
    public static boolean refreshStopped;
    public static NativeAd loadedAd;

    private NativeAdsRefresher() {
    }
}
