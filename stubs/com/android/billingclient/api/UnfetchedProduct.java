/* Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves here: called members only. */
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private final String productId;
    private final String productType;

    UnfetchedProduct(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
}
