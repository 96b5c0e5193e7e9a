/* Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves here: called members only. */
package com.android.billingclient.api;

/** The older product description: only the price fields that callers read. */
public final class SkuDetails {
    private final String sku;
    private final long originalPriceAmountMicros;
    private final long introductoryPriceAmountMicros;

    /**
     * Takes the fields directly, while the real SkuDetails is built from a JSON string.
     */
    public SkuDetails(String sku, long originalPriceAmountMicros, long introductoryPriceAmountMicros) {
        this.sku = sku;
        this.originalPriceAmountMicros = originalPriceAmountMicros;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
    }

    public String getSku() { return sku; }
    public long getOriginalPriceAmountMicros() { return originalPriceAmountMicros; }
    public long getIntroductoryPriceAmountMicros() { return introductoryPriceAmountMicros; }
}
