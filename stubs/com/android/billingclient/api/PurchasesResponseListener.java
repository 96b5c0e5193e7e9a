/* Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves here: called members only. */
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
