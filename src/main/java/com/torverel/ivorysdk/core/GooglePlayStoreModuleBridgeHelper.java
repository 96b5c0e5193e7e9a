/*
 * Keeps Google Play purchases acknowledged. Once billing setup succeeds, the state listener
 * queries owned in-app products and subscriptions, sending each query with a
 * PurchasesResponseDispatcher that carries the listener and a tag: 0 for in-app, 1 for
 * subscriptions. The static on*Response methods take the answers, replace the matching owned list
 * and acknowledge anything not yet acknowledged. The purchases-updated listener acknowledges new
 * purchases the same way, once setClient has given it the client. Every acknowledgement goes out
 * with an AcknowledgePurchaseDispatcher tagged with its source's kind.
 */
package com.torverel.ivorysdk.core;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Ivory SDK's Google Play store module: once the billing client is connected it loads the
 * owned in-app products and subscriptions, and it acknowledges every purchase that Play reports,
 * routing Play's answers through the dispatchers of this package.
 */
public final class GooglePlayStoreModuleBridgeHelper {
    private static final String TAG = "GooglePlayStoreModule";

    private GooglePlayStoreModuleBridgeHelper() {
    }

    /**
     * Only PURCHASED, unacknowledged purchases are sent, so pending and already acknowledged ones
     * are skipped; kind is 0 from in-app queries, 1 from subscription queries and 2 from purchase
     * updates.
     */
    private static void acknowledge(BillingClient client, List<Purchase> purchases, int kind) {
        // A null client (before setClient) or a null list sends nothing.
        if (client == null || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseDispatcher(kind));
            }
        }
    }

    /**
     * Holds the client it queries and the last owned lists Play returned for each product type.
     */
    public static final class GooglePlayStoreModuleBridgeHelperBillingClientStateListener implements BillingClientStateListener {
        private final BillingClient client;
        private final List<Purchase> ownedInAppPurchases = new ArrayList<>();
        private final List<Purchase> ownedSubscriptions = new ArrayList<>();

        public GooglePlayStoreModuleBridgeHelperBillingClientStateListener(BillingClient client) {
            this.client = client;
        }

        /**
         * Read-only views over the live lists, so they show later replacements.
         */
        public List<Purchase> getOwnedInAppPurchases() {
            return Collections.unmodifiableList(ownedInAppPurchases);
        }

        public List<Purchase> getOwnedSubscriptions() {
            return Collections.unmodifiableList(ownedSubscriptions);
        }

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // A failed setup is only logged; no query is sent and the owned lists stay as they
            // were.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "billing setup failed: " + billingResult.getResponseCode());
                return;
            }
            // The two queries run independently and may answer in either order; each updates only
            // its own list.
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseDispatcher(this, 0));
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseDispatcher(this, 1));
        }

        @Override
        public void onBillingServiceDisconnected() {
        }

        public static void onInAppPurchasesResponse(GooglePlayStoreModuleBridgeHelperBillingClientStateListener helper,
                                                    BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Clear then addAll replaces rather than merges, so a purchase Play no longer
                // reports drops out; a non-OK answer keeps the previous list.
                helper.ownedInAppPurchases.clear();
                helper.ownedInAppPurchases.addAll(purchases);
                acknowledge(helper.client, purchases, 0);
            }
        }

        public static void onSubscriptionPurchasesResponse(GooglePlayStoreModuleBridgeHelperBillingClientStateListener helper,
                                                           BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                helper.ownedSubscriptions.clear();
                helper.ownedSubscriptions.addAll(purchases);
                acknowledge(helper.client, purchases, 1);
            }
        }

        public static void onInAppPurchaseAcknowledged(BillingResult result) {
            Log.d(TAG, "in-app purchase acknowledged: " + result.getResponseCode());
        }

        public static void onSubscriptionPurchaseAcknowledged(BillingResult result) {
            Log.d(TAG, "subscription acknowledged: " + result.getResponseCode());
        }
    }

    public static final class GooglePlayStoreModuleBridgeHelperPurchasesUpdatedListener implements PurchasesUpdatedListener {
        /**
         * Null until setClient, because a BillingClient is built with its listener already given.
         */
        private BillingClient client;

        /** The client that reports to this listener, set once it is built. */
        public void setClient(BillingClient client) {
            this.client = client;
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Only an OK update is acknowledged; other response codes are ignored, and the owned
            // lists are not changed here.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                acknowledge(client, purchases, 2);
            }
        }

        public static void onPurchaseAcknowledged(BillingResult result) {
            Log.d(TAG, "purchase acknowledged: " + result.getResponseCode());
        }
    }
}
