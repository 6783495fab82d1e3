// Stand-in for the Play billing client (a billing service, not rebuilt): it connects, answers product queries for
// the requested ids at 0.99 USD each, and a purchase answers unpaid (user canceled) unless the product stands among
// the owned purchases in ownedPurchases, which only tests fill.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Every callback runs before the call that asks for it returns, unlike the real client, which
 * answers asynchronously, and ownedPurchases is one static list shared by all clients.
 */
public final class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class FeatureType {
        public static final String PRODUCT_DETAILS = "fff";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final List<Purchase> ownedPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            list.add(new ProductDetails(product.productId, product.productType, 990000, "USD"));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (params.productType.equals(purchase.getProductType())) list.add(purchase);
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    /**
     * No purchase screen is shown and the activity is ignored: the listener hears the result
     * before this returns OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getProducts().contains(params.productDetails.getProductId())) bought.add(purchase);
        }
        BillingResult result = bought.isEmpty()
                ? new BillingResult(BillingResponseCode.USER_CANCELED, "unpaid")
                : new BillingResult(BillingResponseCode.OK, "");
        listener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought);
        return new BillingResult(BillingResponseCode.OK, "");
    }
}
