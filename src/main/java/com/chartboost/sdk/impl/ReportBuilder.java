/*
 * Collects optional report values and fills each unset one with a default when build() runs. The
 * timestamp comes from the clock, the nonce from a random draw, the package name from the Android
 * context, and partner info from the registry. Limit tracking comes from the device context and
 * the device id from a resolver. build() never writes its defaults back, so repeated calls
 * recompute them, for example by drawing a new nonce each time.
 */
package com.chartboost.sdk.impl;

import android.content.Context;

import com.iab.omid.library.chartboost.adsession.Partner;

import java.util.Objects;

import com.chartboost.sdk.impl.RandomSource;
import unnamed.StringConcat;

// Collects the report parameters and builds an ImpressionReport from them
public final class ReportBuilder {
    /**
     * A null value in any of these fields means build() either substitutes a default or passes the
     * null on to the report.
     */
    public Long timestamp;
    public Integer nonce;
    public Integer screenWidth;
    public Integer screenHeight;
    public Integer limitTracking;
    public String packageName;
    public String partnerInfo;
    public String deviceId;
    public Boolean limitAdTracking;
    public ConnectionType connection;
    public Long startTime;
    public Long sessionDuration;
    public String partnerName;
    public String bundleId;
    public String mediationName;
    public String mediationVersion;
    public Long timeOffset;
    public final Context context;
    public final PartnerRegistry partnerRegistry;
    public final DeviceContext deviceContext;

    public ReportBuilder(Context context, PartnerRegistry partnerRegistry, DeviceContext deviceContext) {
        this.context = context;
        this.partnerRegistry = partnerRegistry;
        this.deviceContext = deviceContext;
    }

    public final ImpressionReport build() {
        Long timestamp = this.timestamp;
        // When timestamp is null, the report uses the current wall-clock time in milliseconds.
        long timestampValue = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Integer nonce = this.nonce;
        int limitTrackingValue = 0;
        int nonceValue;
        if (nonce != null) {
            nonceValue = nonce;
        } else {
            // The nonce is drawn afresh on each build with bounds 0 and 100000000.
            nonceValue = RandomSource.defaultRandom.nextInt(0, 100000000);
        }
        String packageName = this.packageName;
        String packageNameValue = packageName == null ? context.getPackageName() : packageName;
        String partnerInfoValue = this.partnerInfo;
        // An explicit partnerInfo is used as is; otherwise a registered partner with name "A" and
        // version "2" gives "A/2".
        if (partnerInfoValue == null) {
            Partner partner = partnerRegistry.getPartner();
            if (partner != null) {
                partnerInfoValue = StringConcat.concat(partner.getName(), "/", partner.getVersion());
            } else {
                partnerInfoValue = null;
            }
            // Without a registered partner, the value falls back to "unknown", so partner info is
            // never null.
            if (partnerInfoValue == null) {
                partnerInfoValue = "unknown";
            }
        }
        // An explicit limitTracking wins; otherwise the device context is queried, and the value
        // is 1 only for TRACKING_LIMITED and 0 for any other state.
        Integer limitTracking = this.limitTracking;
        if (limitTracking != null) {
            limitTrackingValue = limitTracking;
        } else if (this.deviceContext.updateTrackingInfo().getState() == TrackingState.TRACKING_LIMITED) {
            limitTrackingValue = 1;
        }
        String deviceId = this.deviceId;
        // limitAdTracking, connection, startTime and sessionDuration feed only this resolver, so
        // they have no effect once deviceId is set.
        String deviceIdValue = deviceId == null
                ? DeviceIdResolver.resolve(this.limitAdTracking, connection, startTime, sessionDuration)
                : deviceId;
        // requireNonNull throws if the context yields no package name; screen size and the
        // mediation fields may still be null.
        return new ImpressionReport(timestampValue, nonceValue, screenWidth, screenHeight, limitTrackingValue,
                Objects.requireNonNull(packageNameValue), partnerInfoValue, deviceIdValue, partnerName, bundleId,
                mediationName, this.mediationVersion, timeOffset);
    }

    public final void setConnection(ConnectionType connection) {
        this.connection = connection;
    }

    public final void setLimitAdTracking(Boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public final void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void setSessionDuration(Long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public final void setMediationVersion(String mediationVersion) {
        this.mediationVersion = mediationVersion;
    }

    public final void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public final void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public final void setMediationName(String mediationName) {
        this.mediationName = mediationName;
    }
}
