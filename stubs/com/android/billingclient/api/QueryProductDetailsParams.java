/* Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves here: called members only. */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) { this.productList = productList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> productList;
        public Builder setProductList(List<Product> list) { productList = list; return this; }
        /**
         * Accepts a null or empty list, which the real builder rejects.
         */
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productList); }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String productId;
            private String productType;
            public Builder setProductId(String id) { productId = id; return this; }
            public Builder setProductType(String type) { productType = type; return this; }
            /**
             * Accepts a missing id or type, which the real builder rejects.
             */
            public Product build() { return new Product(productId, productType); }
        }
    }
}
