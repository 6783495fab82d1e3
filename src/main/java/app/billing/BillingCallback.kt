/*
 * Receives the billing results from BillingClientWrapper. Product and owned-purchase lists arrive
 * posted on the main thread. Purchase updates and errors are called on whichever thread raises
 * them.
 */
package app.billing

import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

// What the Play billing part reports to the library
interface BillingCallback {
    fun onProductsFetched(billingClientType: String, productInfoList: MutableList<ProductInfo>)
    fun onProductsPurchased(purchaseList: MutableList<PurchaseInfo>)
    fun onPurchaseAcknowledged(purchaseInfo: PurchaseInfo, isDuplicate: Boolean, billingClientType: String, isRestorePurchase: Boolean)
    fun onPurchaseConsumed(purchaseInfo: PurchaseInfo, isDuplicate: Boolean, billingClientType: String, isRestorePurchase: Boolean)
    fun onPurchasedProductsFetched(productType: ProductType, purchases: List<PurchaseInfo>)
    /**
     * The wrapper passes itself as the first argument.
     */
    fun onBillingError(billingClientType: BillingClientWrapper, billingResponse: BillingResponse)
}
