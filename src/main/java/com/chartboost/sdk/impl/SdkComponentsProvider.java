/*
 * Supplies the shared collaborators that SdkComponentsImpl's factory methods pass into the
 * components they build. Those factories read only some of these getters.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.internal.Networking.EndpointRepository;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Dispatcher;

public interface SdkComponentsProvider {
    AdManager getAdManager();

    /**
     * A raw AtomicReference, handed unchanged to the networking service and the mediation client.
     */
    AtomicReference getReference();

    SessionStore getSessionStore();

    LocalStore getLocalStore();

    EventSink getEventSink();

    UserCache getUserCache();

    TimerFactory getTimerFactory();

    AppState getAppState();

    Dispatcher getDispatcher();

    RequestQueue getRequestQueue();

    DeviceContext getDeviceContext();

    AssetLoader getAssetLoader();

    AdRequester getAdRequester();

    HttpClient getHttpClient();

    ConfigStore getConfigStore();

    MetricsSink getMetricsSink();

    PreferencesStore getPrefs();

    EndpointRepository getEndpointRepository();

    SdkSettings getSettings();

    AuthToken getAuthToken();

    VastUrlBuilder getVastUrlBuilder();

    VideoCache getVideoCache();

    /**
     * Read by createAssetStore, which returns it unchanged.
     */
    AssetStore getAssetStore();
}
