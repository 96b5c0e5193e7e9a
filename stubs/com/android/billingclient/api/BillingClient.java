/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which no
 * registry serves here. It talks to StandInPlayStore instead of Play: that store lists no products
 * and owns no purchases, and every purchase flow ends unpaid (USER_CANCELED) unless a test's own
 * call to StandInPlayStore says otherwise.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    /**
     * The context is ignored; Play's builder keeps it to bind the billing service.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }

    public abstract void startConnection(BillingClientStateListener listener);
    public abstract void endConnection();
    public abstract boolean isReady();
    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);
    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
        /**
         * Records nothing, and build never checks for it; Play's build throws
         * IllegalArgumentException unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() { return this; }
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }
        public Builder enableAutoServiceReconnection() { return this; }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** Answers on the main thread, as Play's client does. */
    private static final class StandInClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        StandInClient(PurchasesUpdatedListener listener) { purchasesListener = listener; }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            main.post(() -> {
                ready = StandInPlayStore.available;
                listener.onBillingSetupFinished(result(ready ? BillingResponseCode.OK
                        : BillingResponseCode.BILLING_UNAVAILABLE));
            });
        }

        @Override
        public void endConnection() { ready = false; }

        @Override
        public boolean isReady() { return ready; }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> found = new ArrayList<>();
            List<UnfetchedProduct> unfetched = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = StandInPlayStore.find(product.productId, product.productType);
                if (details != null) {
                    found.add(details);
                } else {
                    unfetched.add(new UnfetchedProduct(product.productId, product.productType));
                }
            }
            main.post(() -> listener.onProductDetailsResponse(result(ready ? BillingResponseCode.OK
                    : BillingResponseCode.SERVICE_DISCONNECTED), new QueryProductDetailsResult(found, unfetched)));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> owned = StandInPlayStore.owned(params.productType);
            main.post(() -> listener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK
                    : BillingResponseCode.SERVICE_DISCONNECTED), owned));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED);
            }
            ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
            Purchase purchase = StandInPlayStore.takeApprovedPurchase(details);
            main.post(() -> {
                if (purchase != null) {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
                } else {
                    purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                }
            });
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            boolean known = StandInPlayStore.acknowledge(params.purchaseToken);
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(known ? BillingResponseCode.OK
                    : BillingResponseCode.ITEM_NOT_OWNED)));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            boolean known = StandInPlayStore.consume(params.purchaseToken);
            main.post(() -> listener.onConsumeResponse(result(known ? BillingResponseCode.OK
                    : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
        }
    }
}
