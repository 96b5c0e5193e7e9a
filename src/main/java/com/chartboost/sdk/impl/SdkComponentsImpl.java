/*
 * Acts as a component locator: each component is wrapped in a LazyValue whose factory reads
 * collaborators from the provider, the network config, the config provider and this object's own
 * getters. Components are therefore built on demand in dependency order. For example, asking for
 * the event tracker pulls in the networking service, which in turn pulls in the reward delegate,
 * data store and cache factory. The lambdas capture this, so no getter may run before the
 * constructor has assigned every field.
 */
package com.chartboost.sdk.impl;

import unnamed.LazyProvider;
import unnamed.LazyValue;

// Lazily creates the SDK components from the given providers
public final class SdkComponentsImpl implements SdkComponents {
    /**
     * Each field wraps a factory; the constructor only creates the wrappers, and getValue yields
     * the component.
     */
    public final LazyValue eventTracker;
    public final LazyValue sessionManager;
    public final LazyValue networkingService;
    public final LazyValue rewardDelegate;
    public final LazyValue dataStore;
    public final LazyValue cacheFactory;
    public final LazyValue mediationClient;

    public SdkComponentsImpl(AppComponentSource appComponentSource, ExecutorProvider executorProvider,
            SdkComponentsProvider sdkComponentsProvider, NetworkConfig networkConfig, ConfigProvider configProvider) {
        // This lambda refers to this before networkingService and mediationClient are assigned,
        // which works only because it runs later, through a getter.
        eventTracker = LazyProvider.create(
                () -> createEventTracker(appComponentSource, executorProvider, this, sdkComponentsProvider));
        sessionManager = LazyProvider.create(
                () -> createSessionManager(this, sdkComponentsProvider, configProvider));
        // This is the widest dependency: the reward delegate, data store and cache factory are all
        // reached through this object's getters when this factory runs.
        this.networkingService = LazyProvider.create(
                () -> createNetworkingService(appComponentSource, sdkComponentsProvider, this, networkConfig,
                        executorProvider));
        rewardDelegate = LazyProvider.create(() -> createRewardDelegate(sdkComponentsProvider, configProvider));
        dataStore = LazyProvider.create(() -> createDataStore(sdkComponentsProvider, configProvider));
        cacheFactory = LazyProvider.create(() -> createCacheFactory(appComponentSource));
        mediationClient = LazyProvider.create(
                () -> createMediationClient(appComponentSource, sdkComponentsProvider, networkConfig));
    }

    /**
     * Depends only on the app component source, so it has no links to the other components.
     */
    public static final CacheFactory createCacheFactory(AppComponentSource appComponentSource) {
        return new CacheFactory(appComponentSource.getContext(), appComponentSource.getPreferences());
    }

    public static final SessionManager createSessionManager(SdkComponentsImpl sdkComponents,
            SdkComponentsProvider sdkComponentsProvider, ConfigProvider configProvider) {
        // Gets the networking service through the shared getter, so it receives whatever that
        // getter's LazyValue returns, as the event tracker does.
        return new SessionManager(sdkComponents.getNetworkingService(), sdkComponentsProvider.getEventSink(),
                sdkComponentsProvider.getHttpClient(), configProvider.getConfig(), sdkComponentsProvider.getAppState());
    }

    public static final MediationClient createMediationClient(AppComponentSource appComponentSource,
            SdkComponentsProvider sdkComponentsProvider, NetworkConfig networkConfig) {
        return new MediationClient(appComponentSource.getContext(), appComponentSource.getTaskScheduler(),
                sdkComponentsProvider.getDeviceContext(), sdkComponentsProvider.getReference(),
                networkConfig.getNetworkInfo(), sdkComponentsProvider.getAdManager(),
                sdkComponentsProvider.getAppState());
    }

    /**
     * Used only by createNetworkingService, which passes it wrapped in its own LazyProvider rather
     * than passing the store itself.
     */
    public static final AssetStore createAssetStore(SdkComponentsProvider sdkComponentsProvider) {
        return sdkComponentsProvider.getAssetStore();
    }

    public static final NetworkingService createNetworkingService(AppComponentSource appComponentSource,
            SdkComponentsProvider sdkComponentsProvider, SdkComponentsImpl sdkComponents, NetworkConfig networkConfig,
            ExecutorProvider executorProvider) {
        // The networking service mixes provider objects with three components from this object, so
        // it must be created after those can be resolved.
        return new NetworkingService(appComponentSource.getContext(), appComponentSource.getDispatcher(),
                appComponentSource.getPreferences(), sdkComponentsProvider.getAdManager(),
                sdkComponentsProvider.getReference(), sdkComponentsProvider.getSettings(),
                sdkComponentsProvider.getMetricsSink(), sdkComponentsProvider.getAppState(),
                sdkComponentsProvider.getAssetLoader(),
                LazyProvider.create(() -> createAssetStore(sdkComponentsProvider)),
                sdkComponents.getRewardDelegate(), sdkComponents.getDataStore(),
                sdkComponentsProvider.getTimerFactory(), sdkComponents.getCacheFactory(),
                sdkComponentsProvider.getDeviceContext(), networkConfig.getNetworkInfo(),
                sdkComponentsProvider.getAuthToken(), sdkComponentsProvider.getEventSink(),
                executorProvider.getExecutor());
    }

    public static final DataStore createDataStore(SdkComponentsProvider sdkComponentsProvider,
            ConfigProvider configProvider) {
        // Takes the same four inputs in the same order as createRewardDelegate.
        return new DataStore(sdkComponentsProvider.getEventSink(), sdkComponentsProvider.getHttpClient(),
                configProvider.getConfig(), sdkComponentsProvider.getEndpointRepository());
    }

    public static final EventTracker createEventTracker(AppComponentSource appComponentSource,
            ExecutorProvider executorProvider, SdkComponentsImpl sdkComponents,
            SdkComponentsProvider sdkComponentsProvider) {
        return new EventTracker(appComponentSource.getContext(), executorProvider.getExecutor(),
                sdkComponents.getNetworkingService(), sdkComponents.getMediationClient(),
                sdkComponentsProvider.getDeviceContext());
    }

    public static final RewardDelegate createRewardDelegate(SdkComponentsProvider sdkComponentsProvider,
            ConfigProvider configProvider) {
        return new RewardDelegate(sdkComponentsProvider.getEventSink(), sdkComponentsProvider.getHttpClient(),
                configProvider.getConfig(), sdkComponentsProvider.getEndpointRepository());
    }

    /**
     * Each getter casts the value from getValue, so a factory producing the wrong type fails here
     * with a ClassCastException.
     */
    @Override
    public EventTracker getEventTracker() {
        return (EventTracker) eventTracker.getValue();
    }

    @Override
    public SessionManager getSessionManager() {
        return (SessionManager) sessionManager.getValue();
    }

    @Override
    public NetworkingService getNetworkingService() {
        return (NetworkingService) this.networkingService.getValue();
    }

    /**
     * This getter, like the reward delegate and cache factory getters below, is read by
     * createNetworkingService.
     */
    public final DataStore getDataStore() {
        return (DataStore) dataStore.getValue();
    }

    public final RewardDelegate getRewardDelegate() {
        return (RewardDelegate) rewardDelegate.getValue();
    }

    public final CacheFactory getCacheFactory() {
        return (CacheFactory) cacheFactory.getValue();
    }

    /**
     * Read by createEventTracker.
     */
    public MediationClient getMediationClient() {
        return (MediationClient) mediationClient.getValue();
    }
}
