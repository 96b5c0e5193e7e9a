// Stand-in for Google Play Billing (com.android.billingclient, not served by any registry); owned
// by the premium job, written here only as far as the marketing promos need it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
