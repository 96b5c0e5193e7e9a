package unnamed;

/**
 * The shared schedule of native ad refreshes in the promo lists: the handler it runs on, the
 * pending refresh, and whether refreshing was stopped.
 */
public final class NativeAdsRefresher {
    public static final LazyValue handler = LazyFactory.lazy(HandlerInitializers.MAIN_THREAD);
    public static RefreshRunnable refreshRunnable;
    public static boolean refreshStopped;

    private NativeAdsRefresher() {
    }
}
