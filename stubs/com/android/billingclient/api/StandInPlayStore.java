// Stand-in for Google Play Billing (com.android.billingclient, not served by any registry); owned
// by the premium job, written here only as far as the marketing promos need it.
// The store the stand-in client answers from: the products on sale (none until added) and the
// user's purchases (none: unpaid).
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInPlayStore {
    private static final List<ProductDetails> products = new CopyOnWriteArrayList<>();

    private StandInPlayStore() {
    }

    public static void addProduct(ProductDetails product) {
        products.add(product);
    }

    public static void clear() {
        products.clear();
    }

    static ProductDetails find(String productId, String productType) {
        for (ProductDetails product : products) {
            if (product.getProductId().equals(productId) && product.getProductType().equals(productType)) {
                return product;
            }
        }
        return null;
    }
}
