// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// a mediated network.
package com.applovin.mediation;

public interface MaxMediatedNetworkInfo {
    String getName();
}
