// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here):
// the configuration the SDK received when it initialized.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final String countryCode;

    public AppLovinSdkConfiguration(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
