/*
 * Holds one purchase as handed to the host through onPurchaseSuccess and
 * onPurchasedProductsFetched: the product it belongs to, its order id and token, the raw purchase
 * JSON with its signature, the quantity and the acknowledgement state. Every field is final and
 * set once by the constructor, which checks nothing, so nulls pass through as given.
 */
package com.example.ad_lib.sdk.models;

import com.example.ad_lib.sdk.enums.SkuProductType;

public class PurchaseInfo {
    private final ProductInfo productInfo;
    private final String product;
    private final SkuProductType skuProductType;
    private final String orderId;
    private final String purchaseToken;
    private final String originalJson;
    private final String signature;
    private final int quantity;
    /**
     * Reflects the acknowledgement state at the moment this object was built; it is never
     * refreshed afterwards.
     */
    private final boolean acknowledged;

    public PurchaseInfo(ProductInfo productInfo, String product, SkuProductType skuProductType, String orderId,
                        String purchaseToken, String originalJson, String signature, int quantity,
                        boolean acknowledged) {
        this.productInfo = productInfo;
        this.product = product;
        this.skuProductType = skuProductType;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.originalJson = originalJson;
        this.signature = signature;
        this.quantity = quantity;
        this.acknowledged = acknowledged;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public String getProduct() {
        return product;
    }

    public SkuProductType getSkuProductType() {
        return skuProductType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
