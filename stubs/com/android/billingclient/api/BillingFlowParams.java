// Stand-in for the Play billing client (a billing service, not rebuilt): purchase flow parameters.
package com.android.billingclient.api;

import java.util.List;

/**
 * Keeps only the first product of the list and drops the account id, where the real parameters
 * carry both.
 */
public final class BillingFlowParams {
    final ProductDetails productDetails;

    private BillingFlowParams(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ProductDetails productDetails;

        /**
         * An empty list throws IndexOutOfBoundsException here.
         */
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.productDetails = list.get(0).productDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String accountId) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productDetails);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
