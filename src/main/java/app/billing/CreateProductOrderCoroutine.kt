/*
 * Starts order creation for a PurchaseInfo's product through AckNotifier, with a
 * ProductOrderCallback that reports the result to the wrapper.
 */
package app.billing

import app.billing.order.AckNotifier
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.PurchaseInfo

internal class CreateProductOrderCoroutine(private val purchaseInfo: PurchaseInfo,private val productType: ProductType, private val orderManager: BillingClientWrapper) {
    suspend fun createOrder() {
        // The order's type comes from PurchaseManager, while the constructor productType only
        // steers the callback.
        AckNotifier.createOrder(PurchaseManager.getProductType(purchaseInfo.getProduct()),purchaseInfo.getProduct(),  ProductOrderCallback(productType,purchaseInfo, orderManager))
    }
}
