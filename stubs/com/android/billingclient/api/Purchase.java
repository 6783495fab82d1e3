// Stand-in for the Play billing client (a billing service, not rebuilt): a purchase, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /**
     * Only productId is read, not the productIds array that the real class also reads.
     */
    public List<String> getProducts() {
        return Collections.singletonList(json.optString("productId"));
    }

    /**
     * Not in the real Purchase; gives inapp when productType is absent.
     */
    String getProductType() {
        return json.optString("productType", BillingClient.ProductType.INAPP);
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
