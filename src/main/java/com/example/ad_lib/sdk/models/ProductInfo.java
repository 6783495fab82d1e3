/*
 * Pairs a Play Billing ProductDetails with the library's SkuProductType and exposes the product
 * id, name and offer details by delegating to the wrapped object. The details are held by
 * reference, so each getter reads them live.
 */
package com.example.ad_lib.sdk.models;

import com.android.billingclient.api.ProductDetails;
import com.example.ad_lib.sdk.enums.SkuProductType;

import java.util.List;

public class ProductInfo {
    private final SkuProductType skuProductType;
    private final ProductDetails productDetails;

    /**
     * productDetails must be non-null, because the delegating getters dereference it.
     */
    public ProductInfo(SkuProductType skuProductType, ProductDetails productDetails) {
        this.skuProductType = skuProductType;
        this.productDetails = productDetails;
    }

    public String getProduct() {
        return productDetails.getProductId();
    }

    public String getName() {
        return productDetails.getName();
    }

    public SkuProductType getSkuProductType() {
        return skuProductType;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Play Billing returns null here for subscription products.
     */
    public ProductDetails.OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return productDetails.getOneTimePurchaseOfferDetails();
    }

    /**
     * Play Billing returns null here for one-time products; each entry is a base plan or offer.
     */
    public List<ProductDetails.SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return productDetails.getSubscriptionOfferDetails();
    }
}
