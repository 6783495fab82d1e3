/*
 * Receives the outcome of creating an order from a PurchaseInfo. On success it passes the order id
 * to the wrapper's onOrderCreated. On failure it posts a platform-error notice through the
 * wrapper's UI handler. Tracking runs only for product types other than COMBINED.
 */
package app.billing

import crypto.StringDecryptor
import analytics.ThinkingTracker
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.PurchaseInfo

internal class ProductOrderCallback(
    private val productType: ProductType,
    private val purchaseInfo: PurchaseInfo,
    private val orderManager: BillingClientWrapper
) : (Boolean, String, Int, String) -> Boolean {
    override fun invoke(success: Boolean, orderId: String, responseCode: Int, errorMessage: String): Boolean {
        if (success) {
            if (productType != ProductType.COMBINED) {
                ThinkingTracker.trackBillingOrderCreateStatus(purchaseInfo.product, true, true, orderId, 0, "")
            }
            // For COMBINED orders the last argument is false, and for every other type it is true.
            orderManager.onOrderCreated(purchaseInfo, orderId, productType != ProductType.COMBINED)
        } else {
            if (productType != ProductType.COMBINED) {
                ThinkingTracker.trackBillingOrderCreateStatus(purchaseInfo.product, false, false, orderId, responseCode, errorMessage)
            }
            // The listener runs later on the handler from findUiHandler, and the received
            // errorMessage is not passed on.
            BillingClientWrapper.findUiHandler(orderManager).post {
                notifyBillingError(orderManager, responseCode)
            }
        }
        return true
    }

    companion object {
        fun notifyBillingError(orderManager: BillingClientWrapper, responseCode: Int) {
            // The message text comes from StringDecryptor, and nothing is reported when no
            // callback is set.
            orderManager.callback?.onBillingError(orderManager, BillingResponse(
                ErrorType.PLATFORM_ERROR,
                StringDecryptor.decrypt("", ""), responseCode))
        }
    }
}
