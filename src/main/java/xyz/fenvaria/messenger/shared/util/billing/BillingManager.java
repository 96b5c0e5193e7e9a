/*
 * Wraps one Play BillingClient. The constructor starts the connection. When setup succeeds, the
 * listener hears onBillingClientSetupFinished, owned purchases are queried, and requests queued in
 * the meantime run in order. Results from the purchase flow arrive through onPurchasesUpdated;
 * they are filtered to paid purchases, acknowledged and passed on with true. Owned-purchase
 * queries are passed on with false. Every request goes through executeServiceRequest. destroy sets
 * mDestroyed, so later requests and callbacks are dropped before they reach the listener.
 */
package xyz.fenvaria.messenger.shared.util.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.fenvaria.messenger.logger.Alog;

/**
 * The app's wrapper of the Play billing client: connects once, runs requests after the
 * connection is up, and reports purchases and their errors to one {@link BillingUpdatesListener}.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";

    /**
     * Nulled by destroy; code reaches the client only while mDestroyed is false.
     */
    private BillingClient mBillingClient;
    private final String mLicenseKey;
    private final BillingUpdatesListener mListener;
    /**
     * True after a setup that returned OK and false again after a disconnect; while it is false,
     * requests wait in mPendingRequests.
     */
    private boolean mIsServiceConnected;
    /**
     * Once set, it is never cleared: every request and callback after destroy is ignored.
     */
    private boolean mDestroyed;
    /**
     * Requests made before the connection is up. They run in order after a successful setup and
     * are dropped after a failed one.
     */
    private final List<Runnable> mPendingRequests = new ArrayList<>();

    public BillingManager(Context context, String licenseKey, BillingUpdatesListener listener) {
        mLicenseKey = licenseKey;
        mListener = listener;
        // enablePendingPurchases lets Play report purchases that are still awaiting payment, which
        // onPurchasesUpdated then leaves out.
        mBillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // Runs on the first OK setup, before the queued requests, so the listener hears about
        // setup before any queued result arrives.
        startServiceConnection(() -> {
            mListener.onBillingClientSetupFinished();
            queryPurchases();
        });
    }

    /**
     * Fresh purchases from the purchase flow (true) and owned purchases from a query (false) both
     * reach the listener's onPurchasesUpdated.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases, boolean purchasesResult);

        /**
         * Receives a BillingResponseCode. From initiatePurchaseFlow the code can be OK when Play
         * found no product details.
         */
        void onErrorDuringPurchase(int errorCode);

        void onPurchaseCancelled();

        /**
         * Carries the code of whichever query failed, for one-time products or for subscriptions.
         */
        void onQueryPurchasesFailed(int errorCode);

        void onNetworkErrorDuringPurchase();

        void onConsumeFinished(String token, int result);
    }

    private void startServiceConnection(Runnable onConnected) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A setup that finishes after destroy must not touch the listener or the nulled
                // client.
                if (mDestroyed) {
                    return;
                }
                Alog.addLogMessage(TAG, "setup finished: " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                    // The queue is copied and cleared first, so it is empty while the requests
                    // run.
                    List<Runnable> pending = new ArrayList<>(mPendingRequests);
                    mPendingRequests.clear();
                    for (Runnable request : pending) {
                        request.run();
                    }
                } else {
                    // A failed setup discards the waiting requests and leaves mIsServiceConnected
                    // false, so later requests queue again.
                    mPendingRequests.clear();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Later requests queue until a setup reports OK again.
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * Every client call passes through here: it runs at once when connected, otherwise it waits
     * for setup, and after destroy it is dropped.
     */
    private void executeServiceRequest(Runnable request) {
        if (mDestroyed) {
            return;
        }
        if (mIsServiceConnected) {
            request.run();
        } else {
            mPendingRequests.add(request);
        }
    }

    /** Starts Play's purchase screen for the product; its details are queried first. */
    public void initiatePurchaseFlow(Activity activity, String productId) {
        ProductAvailable product = ProductAvailable.getProductAvailableById(productId);
        // An id that ProductAvailable does not know returns without telling the listener.
        if (product == null) {
            return;
        }
        // SUBSCRIPTION products are queried as SUBS, and all others as INAPP.
        String type = product.getType() == ProductType.SUBSCRIPTION
                ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        queryProductDetails(type, Collections.singletonList(productId), (billingResult, result) -> {
            List<ProductDetails> detailsList = result.getProductDetailsList();
            // Example: an OK response with an empty list still reports an error, with code OK.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList.isEmpty()) {
                Alog.addLogMessage(TAG, "purchase " + productId + ": no product details, code "
                        + billingResult.getResponseCode());
                mListener.onErrorDuringPurchase(billingResult.getResponseCode());
                return;
            }
            ProductDetails details = detailsList.get(0);
            BillingFlowParams.ProductDetailsParams.Builder params =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            // Subscriptions need an offer token, and the first offer is used; one-time products
            // have no offers and get no token.
            if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
                params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build()))
                    .build();
            BillingResult launched = mBillingClient.launchBillingFlow(activity, flowParams);
            // This code covers only the launch; the outcome of the purchase arrives later in
            // onPurchasesUpdated.
            if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                mListener.onErrorDuringPurchase(launched.getResponseCode());
            }
        });
    }

    public void queryProductDetails(String productType, List<String> productIds,
                                    ProductDetailsResponseListener listener) {
        // Every id is queried with the same product type.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id).setProductType(productType).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        // The request is queued until the connection is up, and a response that arrives after
        // destroy is dropped.
        executeServiceRequest(() -> mBillingClient.queryProductDetailsAsync(params, (billingResult, result) -> {
            if (!mDestroyed) {
                listener.onProductDetailsResponse(billingResult, result);
            }
        }));
    }

    /** Queries the owned purchases, only once the connection is up. */
    public void queryPurchasesIfInitialized() {
        // Before setup nothing is queued, because the constructor's setup callback already queries
        // once connected.
        if (mIsServiceConnected) {
            queryPurchases();
        }
    }

    /** Asks for the owned one-time products, then the subscriptions, and reports both together. */
    private void queryPurchases() {
        // One-time products are queried first, and subscriptions only after that answer is OK. The
        // listener therefore gets either one combined list or a single failure, never both.
        executeServiceRequest(() -> mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (inappResult, inappPurchases) -> {
                    if (mDestroyed) {
                        return;
                    }
                    if (inappResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        mListener.onQueryPurchasesFailed(inappResult.getResponseCode());
                        return;
                    }
                    mBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (subsResult, subsPurchases) -> {
                                if (mDestroyed) {
                                    return;
                                }
                                if (subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                    mListener.onQueryPurchasesFailed(subsResult.getResponseCode());
                                    return;
                                }
                                // One-time purchases come first in the list, then subscriptions.
                                List<Purchase> all = new ArrayList<>(inappPurchases);
                                all.addAll(subsPurchases);
                                // Purchases are acknowledged before the listener hears of them;
                                // the result of each acknowledgement is only logged.
                                acknowledgeAll(all);
                                mListener.onPurchasesUpdated(all, false);
                            });
                }));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (mDestroyed) {
            return;
        }
        int code = billingResult.getResponseCode();
        // An OK result with a null list matches no branch but the last, so it is reported as an
        // error with code OK.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            List<Purchase> paid = new ArrayList<>();
            for (Purchase purchase : purchases) {
                // A pending purchase is not paid yet: it counts once Play reports it purchased.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    paid.add(purchase);
                }
            }
            acknowledgeAll(paid);
            // Example: a flow that returns one pending purchase reports an empty list with true.
            mListener.onPurchasesUpdated(paid, true);
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "onPurchasesUpdated: user cancelled the purchase flow");
            mListener.onPurchaseCancelled();
        } else if (code == BillingClient.BillingResponseCode.NETWORK_ERROR
                || code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            mListener.onNetworkErrorDuringPurchase();
        } else {
            Alog.addLogMessage(TAG, "onPurchasesUpdated: error " + code);
            mListener.onErrorDuringPurchase(code);
        }
    }

    /** Play refunds a purchase that is not acknowledged within three days. */
    private void acknowledgeAll(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Pending purchases and purchases already acknowledged are skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.d(TAG, "acknowledged " + purchase.getProducts() + ": " + result.getResponseCode()));
            }
        }
    }

    public void destroy() {
        // Set first, so callbacks still in flight see it and stop before they use the nulled
        // client.
        mDestroyed = true;
        mPendingRequests.clear();
        // The null check makes a second call to destroy do nothing.
        if (mBillingClient != null) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }
}
