// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// the mediation waterfall of one load.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    String getName();

    String getTestName();

    List<MaxNetworkResponseInfo> getNetworkResponses();

    long getLatencyMillis();
}
