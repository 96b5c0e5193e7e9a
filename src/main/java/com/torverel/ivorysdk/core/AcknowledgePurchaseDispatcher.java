/*
 * Routes Play Billing acknowledge results to one of three static handlers in
 * GooglePlayStoreModuleBridgeHelper. The handler is chosen by the integer kind fixed at
 * construction, so one listener class serves several purchase flows.
 */
package com.torverel.ivorysdk.core;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgePurchaseDispatcher implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public AcknowledgePurchaseDispatcher(int p_kind) { kind = p_kind; }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // 0 selects the in-app handler and 1 the subscription handler; any other value, e.g. 2 or
        // -1, falls to the purchases-updated handler.
        switch (kind) {
            case 0: GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperBillingClientStateListener.onInAppPurchaseAcknowledged(result); break;
            case 1: GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperBillingClientStateListener.onSubscriptionPurchaseAcknowledged(result); break;
            default: GooglePlayStoreModuleBridgeHelper.GooglePlayStoreModuleBridgeHelperPurchasesUpdatedListener.onPurchaseAcknowledged(result); break;
        }
    }
}
