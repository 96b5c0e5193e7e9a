/*
 * Routes one input value to one of twelve static helpers on com.applovin.impl.sdk.ad.b, chosen by
 * the kind fixed at construction, and always passes the stored ad as the first argument. Kind 8
 * casts the input to JSONArray and every other kind casts it to com.applovin.impl.m5, so an input
 * of the wrong type fails with ClassCastException inside apply.
 */
package unnamed;

import org.json.JSONArray;

public final class AdFunctionDispatcher implements Listener2 {
    /**
     * Any value outside 0 to 10, including negatives and 11 or more, falls to the default branch,
     * which calls c.
     */
    public final int kind;

    public final com.applovin.impl.sdk.ad.b ad;

    public AdFunctionDispatcher(com.applovin.impl.sdk.ad.b ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object apply(final Object input) {
        switch (kind) {
            case 0:
                return com.applovin.impl.sdk.ad.b.y(ad, (com.applovin.impl.m5)input);
            case 1:
                return com.applovin.impl.sdk.ad.b.t(ad, (com.applovin.impl.m5)input);
            case 2:
                return com.applovin.impl.sdk.ad.b.v(ad, (com.applovin.impl.m5)input);
            case 3:
                return com.applovin.impl.sdk.ad.b.E(ad, (com.applovin.impl.m5)input);
            case 4:
                return com.applovin.impl.sdk.ad.b.u(ad, (com.applovin.impl.m5)input);
            case 5:
                return com.applovin.impl.sdk.ad.b.w(ad, (com.applovin.impl.m5)input);
            case 6:
                return com.applovin.impl.sdk.ad.b.d(ad, (com.applovin.impl.m5)input);
            case 7:
                return com.applovin.impl.sdk.ad.b.B(ad, (com.applovin.impl.m5)input);
            case 8:
                return com.applovin.impl.sdk.ad.b.s(ad, (JSONArray)input);
            case 9:
                return com.applovin.impl.sdk.ad.b.q(ad, (com.applovin.impl.m5)input);
            case 10:
                return com.applovin.impl.sdk.ad.b.a(ad, (com.applovin.impl.m5)input);
            default:
                return com.applovin.impl.sdk.ad.b.c(ad, (com.applovin.impl.m5)input);
        }
    }
}
