/*
 * Routes Play Billing query-purchases results to the in-app or subscription handler of
 * GooglePlayStoreModuleBridgeHelper, chosen by the integer kind. The helper instance given at
 * construction is passed to the static handler along with the billing result and the purchase
 * list.
 */
package com.torverel.ivorysdk.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesResponseDispatcher implements PurchasesResponseListener {
    public final int kind;
    public final GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperBillingClientStateListener helper;

    public PurchasesResponseDispatcher(GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperBillingClientStateListener p_helper, int p_kind) {
        kind = p_kind;
        helper = p_helper;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Only 0 selects the in-app handler; every other kind, such as 1 or -1, goes to the
        // subscription handler.
        switch (kind) {
            case 0: GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperBillingClientStateListener.onInAppPurchasesResponse(helper, billingResult, purchases); break;
            default: GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperBillingClientStateListener.onSubscriptionPurchasesResponse(helper, billingResult, purchases); break;
        }
    }
}
