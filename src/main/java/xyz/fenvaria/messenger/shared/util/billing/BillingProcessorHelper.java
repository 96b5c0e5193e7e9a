/*
 * Connects a BillingManager to app-level callbacks. Once the billing client reports that setup has
 * finished, it requests product details for subscriptions and one-time products. Each purchase
 * update is mapped to known products, stored in PurchasesManager and reported. Results reach
 * IBillingProcessorHelperCallbacks through posts to the main looper, so the callbacks run on the
 * main thread. The helper is the manager's listener, and onDestroy clears the context and activity
 * so that later setup, purchase-update and query-failure events are dropped.
 */
package xyz.fenvaria.messenger.shared.util.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.List;


import xyz.fenvaria.messenger.logger.Alog;
import xyz.fenvaria.messenger.shared.itc.ItcHelper;

/**
 * This is a wrapper for handling the Billing processor within Messenger.
 */
public class BillingProcessorHelper implements BillingManager.BillingUpdatesListener {

    private static final String TAG = "BillingProcessorHelper";

    private Context mAppContext;
    private Activity mActivity;
    private final BillingManager mBillingManager;

    /**
     * Callbacks assigned by controller to receive billing responses.
     */
    private final IBillingProcessorHelperCallbacks mBillingHelperCallbacks;

    private List<String> subscriptionProductsIdsToQuery = null;
    private List<String> iapProductsIdsToQuery = null;

    /**
     * Keeps the activity for launching purchase flows, while the manager is given only the
     * application context.
     */
    public BillingProcessorHelper(Activity activity, IBillingProcessorHelperCallbacks callbacks) {
        mActivity = activity;
        mAppContext = activity.getApplicationContext();
        mBillingHelperCallbacks = callbacks;

        mBillingManager = new BillingManager(mAppContext,
                BillingConstants.LICENSE_KEY, this);
    }

    /**
     * Without an activity, purchase() always logs and returns, so a helper built this way can only
     * load product details and owned purchases.
     */
    public BillingProcessorHelper(Context context, IBillingProcessorHelperCallbacks callbacks) {
        mAppContext = context.getApplicationContext();
        mBillingHelperCallbacks = callbacks;

        mBillingManager = new BillingManager(mAppContext,
                BillingConstants.LICENSE_KEY, this);
    }

    // reload the user's existing purchases on resume to refresh the app
    public void onResume() {
        queryPurchases();
    }

    public void purchase(String productId) {
        // mActivity is null when the helper was built from a Context or after onDestroy has run.
        if (mBillingManager == null || mActivity == null) {
            Alog.addLogMessage(TAG, "purchase " + productId + " ignored: helper has no activity or was destroyed");
            return;
        }
        mBillingManager.initiatePurchaseFlow(mActivity, productId);
    }

    /**
     * Read only in onBillingClientSetupFinished, so it must be set before that runs to take
     * effect; leaving it null queries the ProductType.SINGLE_PURCHASE defaults instead.
     */
    public void setIapProductsIdsToQuery(List<String> iapProductsIdsToQuery) {
        this.iapProductsIdsToQuery = iapProductsIdsToQuery;
    }

    /**
     * Read only in onBillingClientSetupFinished, so it must be set before that runs; leaving it
     * null queries the ProductType.SUBSCRIPTION defaults instead.
     */
    public void setSubscriptionProductsIdsToQuery(List<String> subscriptionProductsIdsToQuery) {
        this.subscriptionProductsIdsToQuery = subscriptionProductsIdsToQuery;
    }

    /**
     * Destroys the manager, then drops the activity and context; the null context is what makes
     * the listener methods below return early afterwards.
     */
    public void onDestroy() {
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        if (mAppContext != null) {
            mAppContext = null;
        }
    }

    @Override
    public void onBillingClientSetupFinished() {
        // Skips both queries once onDestroy has cleared the context.
        if (mBillingManager == null || mAppContext == null) {
            return;
        }

        // Two independent requests, one per product type, and each result is passed to
        // handleQueryResponse on its own rather than combined.
        mBillingManager.queryProductDetails(BillingClient.ProductType.SUBS,
                subscriptionProductsIdsToQuery != null ? subscriptionProductsIdsToQuery : ProductType.SUBSCRIPTION.getAvailableProductIds(),
                (billingResult, queryProductDetailsResult) -> {
                    handleQueryResponse(billingResult, queryProductDetailsResult);
                });
        mBillingManager.queryProductDetails(BillingClient.ProductType.INAPP,
                iapProductsIdsToQuery != null ? iapProductsIdsToQuery : ProductType.SINGLE_PURCHASE.getAvailableProductIds(),
                (billingResult, queryProductDetailsResult) -> {
                    handleQueryResponse(billingResult, queryProductDetailsResult);
                });
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases, boolean purchasesResult) {
        if (mBillingManager == null || mAppContext == null) {
            return;
        }

        // The flag arrives in handlePurchaseUpdate as fromQuery; only when it is false can a batch
        // be rejected as unrecognized.
        handlePurchaseUpdate(purchases, purchasesResult);
    }

    /**
     * Errors, network failures and consume results are ignored here; the callbacks only hear about
     * cancellation, query failures, loaded purchases and loaded details.
     */
    @Override
    public void onErrorDuringPurchase(int errorCode) {
    }

    @Override
    public void onPurchaseCancelled() {
        if (mBillingHelperCallbacks != null) {
            mBillingHelperCallbacks.onPurchaseCancelled();
        }
    }

    @Override
    public void onQueryPurchasesFailed(int errorCode) {
        if (mBillingManager != null && mAppContext != null) {
            if (mBillingHelperCallbacks != null) {
                // Posted to the main looper so the callback runs on the main thread, whichever
                // thread reported the failure.
                new Handler(Looper.getMainLooper()).post(() ->
                        mBillingHelperCallbacks.onOwnedPurchasesQueryFailed(errorCode));
            }
        }
    }

    @Override
    public void onNetworkErrorDuringPurchase() {
    }

    @Override
    public void onConsumeFinished(String token, int result) {
    }

    public void queryPurchases() {
        if (mBillingManager != null) {
            mBillingManager.queryPurchasesIfInitialized();
        }
    }

    /**
     * Callbacks interface for billing purposes
     */
    public interface IBillingProcessorHelperCallbacks {

        void onPurchaseCancelled();

        /**
         * Called when the user's purchases have been loaded.
         */
        void onOwnedPurchasesLoaded(List<ProductPurchased> purchased, boolean refresh);

        void onInAppPurchaseDetailLoaded(ProductDetails productDetails);

        /**
         * Called when a query for the user's purchases fails, with the error code.
         */
        default void onOwnedPurchasesQueryFailed(int errorCode) {
        }
    }

    /**
     * Stores the recognized purchases and reports them to the callbacks, after passing the full batch
     * to ITC. A batch that has purchases but none with a known product id is reported as
     * {@link IBillingProcessorHelperCallbacks#onOwnedPurchasesQueryFailed} instead, and the stored
     * owned purchases are left unchanged.
     */
    private void handlePurchaseUpdate(List<Purchase> purchases, boolean fromQuery) {
        // Recognition runs first, but the ItcHelper call below still receives every purchase in
        // the batch, including ones with unknown ids.
        final List<ProductPurchased> product_purchased_list = recognizePurchases(purchases);

        // broadcast the full batch regardless of recognition
        if (purchases != null) {
            ItcHelper.INSTANCE.onPurchasesLoaded(purchases);
        }

        // Example: with fromQuery false, two purchases whose ids are in neither ProductType list
        // give an empty recognized list, so this is true and -1001 is reported. A null or empty
        // batch never counts as unrecognized, so it stores an empty owned list.
        if (isUnrecognizedQueryResult(purchases, product_purchased_list, fromQuery)) {
            Alog.addLogMessage(TAG, "Play returned " + purchases.size()
                    + " purchases, none with a known product id, treating as unknown");
            if (mBillingHelperCallbacks != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        mBillingHelperCallbacks.onOwnedPurchasesQueryFailed(-1001));
            }
            return;
        }

        // Set before the callback is posted, so a callback that reads PurchasesManager already
        // sees the recognized list.
        PurchasesManager.INSTANCE.setOwnedPurchases(product_purchased_list);

        if (mBillingHelperCallbacks != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Log.d(TAG, "onOwnedPurchasesLoaded");
                mBillingHelperCallbacks.onOwnedPurchasesLoaded(product_purchased_list, fromQuery);
            });
        }
    }

    /**
     * True when the flag is not set and there were purchases, of which none map to a known product id.
     */
    public static boolean isUnrecognizedQueryResult(List<Purchase> purchases,
                                                     List<ProductPurchased> recognized, boolean fromQuery) {
        // Example: fromQuery false, three purchases and none recognized gives true. The same input
        // with fromQuery true gives false, so that batch is stored as an empty owned list.
        return !fromQuery && purchases != null && !purchases.isEmpty() && recognized.isEmpty();
    }

    /** Maps Play purchases to the products we recognize and sell; unknown product ids are logged and skipped. */
    public static List<ProductPurchased> recognizePurchases(List<Purchase> purchases) {
        final List<ProductPurchased> product_purchased_list = new ArrayList<>();

        if (purchases != null) {
            final List<String> subscription_skus = ProductType.SUBSCRIPTION.getAvailableProductIds();
            final List<String> single_purchase_skus = ProductType.SINGLE_PURCHASE.getAvailableProductIds();

            for (Purchase purchase_entry : purchases) {
                // Only the first product id of each purchase is classified; any further ids in a
                // multi-product purchase are ignored.
                final String product_id = purchase_entry.getProducts().get(0);
                final long purchase_time = purchase_entry.getPurchaseTime();

                // Subscriptions are checked first, so an id that appears in both ProductType lists
                // is recorded as a subscription.
                if (subscription_skus.contains(product_id)) {
                    product_purchased_list.add(new ProductPurchased(
                            ProductType.SUBSCRIPTION, product_id, purchase_time,
                            ProductAvailable.getProductAvailableById(product_id)
                    ));
                } else if (single_purchase_skus.contains(product_id)) {
                    product_purchased_list.add(new ProductPurchased(
                            ProductType.SINGLE_PURCHASE, product_id, purchase_time,
                            ProductAvailable.getProductAvailableById(product_id)
                    ));
                } else {
                    Alog.addLogMessage(TAG, "unknown product id, not counted as owned: " + purchase_entry.getProducts());
                }
            }
        }

        return product_purchased_list;
    }

    private void handleQueryResponse(BillingResult billingResult,
                                     QueryProductDetailsResult queryProductDetailsResult) {
        final int responseCode = billingResult.getResponseCode();
        // The ids are collected only for the log line below, and this happens whatever the
        // response code is.
        final List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        final List<String> loadedProductIds = new ArrayList<>();
        for (ProductDetails productDetails : productDetailsList) {
            loadedProductIds.add(productDetails.getProductId());
        }
        Alog.addLogMessage(TAG, "product details: code " + responseCode + ", loaded " + loadedProductIds
                + (queryProductDetailsResult.getUnfetchedProductList().isEmpty() ? ""
                : ", unfetched " + queryProductDetailsResult.getUnfetchedProductList().size()));

        // For any code other than OK, nothing is stored or reported beyond the debug log.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (mBillingHelperCallbacks != null) {
                Log.d(TAG, "onInAppPurchaseDetailLoaded");
                // ItcHelper receives the whole list before each product is added to
                // ProductDetailsStore and reported one at a time. With no callbacks set, none of
                // this runs, so the details are not stored either.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ItcHelper.INSTANCE.onProductsDetailsLoaded(productDetailsList);
                    for (ProductDetails productDetails : productDetailsList) {
                        ProductDetailsStore.INSTANCE.addProduct(productDetails);
                        mBillingHelperCallbacks.onInAppPurchaseDetailLoaded(productDetails);
                    }
                });
            }
        } else {
            Log.d(TAG, "Query sku details finished with error: " + responseCode);
        }
    }

}
