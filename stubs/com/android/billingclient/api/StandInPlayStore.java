/*
 * Part of the Google Play Billing stand-in (no such class in the real library): the store that
 * the stand-in BillingClient talks to. It starts empty: no products, no purchases, and a purchase
 * flow ends unpaid. Only a test's own calls list products, approve a purchase or grant ownership.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StandInPlayStore {
    static boolean available = true;
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<String> purchaseTypes = new ArrayList<>();
    private static boolean approveNextPurchase;
    private static int nextToken = 1;

    private StandInPlayStore() {
    }

    /** Back to an empty store. */
    public static synchronized void reset() {
        available = true;
        products.clear();
        purchases.clear();
        purchaseTypes.clear();
        approveNextPurchase = false;
    }

    public static synchronized void setAvailable(boolean isAvailable) { available = isAvailable; }

    public static synchronized void addProducts(ProductDetails... details) { products.addAll(Arrays.asList(details)); }

    /** The next purchase flow is paid: Play answers with the purchase instead of a cancel. */
    public static synchronized void approveNextPurchase() { approveNextPurchase = true; }

    /** Makes the account own [productId], as if it was bought earlier. */
    public static synchronized Purchase grantOwnedPurchase(String productId, String type, long purchaseTime, boolean autoRenewing) {
        Purchase purchase = new Purchase(productId, purchaseTime, "token-" + nextToken++, autoRenewing);
        purchases.add(purchase);
        purchaseTypes.add(type);
        return purchase;
    }

    /** A subscription whose single offer has the given pricing phases. */
    public static ProductDetails subscription(String productId, ProductDetails.PricingPhase... phases) {
        List<ProductDetails.SubscriptionOfferDetails> offers = Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails("base", null, "offer-" + productId, Arrays.asList(phases)));
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, productId, null, offers);
    }

    public static ProductDetails oneTime(String productId, String formattedPrice, long micros, String currency) {
        return new ProductDetails(productId, BillingClient.ProductType.INAPP, productId,
                new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, micros, currency), null);
    }

    public static ProductDetails.PricingPhase phase(String formattedPrice, long micros, String currency, String billingPeriod) {
        return new ProductDetails.PricingPhase(formattedPrice, micros, currency, billingPeriod, 0,
                ProductDetails.RecurrenceMode.INFINITE_RECURRING);
    }

    static synchronized ProductDetails find(String productId, String type) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId) && details.getProductType().equals(type)) {
                return details;
            }
        }
        return null;
    }

    static synchronized List<Purchase> owned(String type) {
        List<Purchase> result = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (purchaseTypes.get(i).equals(type)) {
                result.add(purchases.get(i));
            }
        }
        return result;
    }

    static synchronized Purchase takeApprovedPurchase(ProductDetails details) {
        if (!approveNextPurchase || find(details.getProductId(), details.getProductType()) == null) {
            return null;
        }
        approveNextPurchase = false;
        return grantOwnedPurchase(details.getProductId(), details.getProductType(), System.currentTimeMillis(),
                BillingClient.ProductType.SUBS.equals(details.getProductType()));
    }

    static synchronized boolean acknowledge(String token) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                purchase.setAcknowledged();
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String token) {
        for (int i = 0; i < purchases.size(); i++) {
            if (purchases.get(i).getPurchaseToken().equals(token)) {
                purchases.remove(i);
                purchaseTypes.remove(i);
                return true;
            }
        }
        return false;
    }
}
