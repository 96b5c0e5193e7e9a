/* Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves here: called members only. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final long purchaseTime;
    private final String purchaseToken;
    private final boolean autoRenewing;
    private boolean acknowledged;

    public Purchase(String productId, long purchaseTime, String purchaseToken, boolean autoRenewing) {
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() { return Collections.singletonList(productId); }
    public long getPurchaseTime() { return purchaseTime; }
    public String getPurchaseToken() { return purchaseToken; }
    public String getOrderId() { return "GPA." + purchaseToken; }
    public boolean isAutoRenewing() { return autoRenewing; }
    public boolean isAcknowledged() { return acknowledged; }
    void setAcknowledged() { acknowledged = true; }
    /**
     * Always PURCHASED in this stub, while the real Purchase reads the state from its JSON and can
     * report PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public int getQuantity() { return 1; }
    public String getOriginalJson() {
        return "{\"productId\":\"" + productId + "\",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseToken\":\"" + purchaseToken + "\",\"autoRenewing\":" + autoRenewing + "}";
    }
    /**
     * Always empty here, while the real class returns the signature it was built with.
     */
    public String getSignature() { return ""; }

    @Override
    public String toString() { return "Purchase. Json: " + getOriginalJson(); }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
