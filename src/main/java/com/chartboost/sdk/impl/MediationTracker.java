/*
 * Turns success and failure reports for one placement into tracking events stamped with the
 * placement name, ad type and mediation given at construction. It also forwards every
 * TrackingRepository call unchanged to a wrapped delegate. Because these values are final, each
 * instance reports for a single placement and ad type pair. Both report methods end in trackEvent,
 * so all traffic reaches the delegate.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.tracking.FailureEvent;
import com.chartboost.sdk.tracking.SuccessEvent;
import com.chartboost.sdk.tracking.TrackAd;
import com.chartboost.sdk.tracking.TrackingEvent;
import com.chartboost.sdk.tracking.TrackingResult;

/**
 * The listener methods build events, while every repository method is a one-line pass-through to
 * the delegate.
 */
public final class MediationTracker implements TrackingListener, TrackingRepository {
    public final TrackingRepository delegate;
    public final String placementName;
    public final String adType;
    public final Mediation mediation;

    public MediationTracker(String placementName, String adType, Mediation mediation, TrackingRepository delegate) {
        this.delegate = delegate;
        this.placementName = placementName;
        this.adType = adType;
        this.mediation = mediation;
    }

    /**
     * The event goes through this class's own trackEvent, which returns the delegate's result;
     * that result is discarded here.
     */
    @Override
    public void reportSuccess(String trackingId) {
        // 32 selects the default for the unset constructor argument
        trackEvent(new SuccessEvent(TrackingResult.Status.SUCCESS, trackingId, placementName, adType, mediation, null,
                32, null));
    }

    @Override
    public void reportFailure(String trackingId) {
        // The failure event takes only five arguments, with no counterpart to the success event's
        // extra fields.
        trackEvent(new FailureEvent(TrackingResult.Status.FAILURE, trackingId, placementName, adType, mediation));
    }

    /**
     * The arguments pass through untouched; nothing is filtered by this tracker's placement or ad
     * type.
     */
    @Override
    public void clear(String first, String second) {
        delegate.clear(first, second);
    }

    @Override
    public TrackingEvent clearEventFromStorage(TrackingEvent event) {
        return delegate.clearEventFromStorage(event);
    }

    @Override
    public void clearFromStorage(TrackingEvent event) {
        delegate.clearFromStorage(event);
    }

    @Override
    public TrackingEvent persistEvent(TrackingEvent event) {
        return delegate.persistEvent(event);
    }

    @Override
    public void persist(TrackingEvent event) {
        delegate.persist(event);
    }

    @Override
    public TrackingConfig refreshConfig(TrackingConfig config) {
        return delegate.refreshConfig(config);
    }

    @Override
    public void refresh(TrackingConfig config) {
        delegate.refresh(config);
    }

    @Override
    public TrackAd storeAd(TrackAd ad) {
        return delegate.storeAd(ad);
    }

    @Override
    public void store(TrackAd ad) {
        delegate.store(ad);
    }

    /**
     * Both report methods funnel through this single call, so changing it changes what success and
     * failure reports do.
     */
    @Override
    public TrackingEvent trackEvent(TrackingEvent event) {
        return delegate.trackEvent(event);
    }

    @Override
    public void track(TrackingEvent event) {
        delegate.track(event);
    }
}
