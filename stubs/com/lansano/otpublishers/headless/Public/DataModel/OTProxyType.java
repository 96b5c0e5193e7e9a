// Stands in for the consent SDK's proxy request types.
package com.lansano.otpublishers.headless.Public.DataModel;

import java.net.URL;

public abstract class OTProxyType {
    public final URL url;

    protected OTProxyType(URL url) {
        this.url = url;
    }

    /** The banner logo request. */
    public static final class BannerLogo extends OTProxyType {
        public BannerLogo(URL url) {
            super(url);
        }
    }

    /** The preference-centre logo request. */
    public static final class PCLogo extends OTProxyType {
        public PCLogo(URL url) {
            super(url);
        }
    }
}
