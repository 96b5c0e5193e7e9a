// Stand-in for Google Play Billing (com.android.billingclient, not served by any registry); owned
// by the premium job, written here only as far as the marketing promos need it.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
