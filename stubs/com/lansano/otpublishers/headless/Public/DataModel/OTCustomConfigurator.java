// Stands in for the consent SDK's app-side custom configuration: no proxy domain is configured.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTCustomConfigurator {
    private OTCustomConfigurator() {}

    public static String getProxyDomainURLString(OTProxyType type) {
        return null;
    }

    /** The same lookup under the name Kotlin callers use (OTCustomConfigurator.Companion). */
    public static final ProxyDomains Companion = new ProxyDomains();

    public static final class ProxyDomains {
        public String getProxyDomainURLString(OTProxyType type) {
            return OTCustomConfigurator.getProxyDomainURLString(type);
        }
    }
}
