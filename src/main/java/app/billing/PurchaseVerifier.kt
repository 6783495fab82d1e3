/*
 * Checks a completed purchase remotely and turns the result into callbacks on the billing client
 * wrapper. verify records the product as the current one and passes the purchase JSON, signature
 * and price data to AckNotifier.checkBillingData, whose result lambda calls handlePurchase.
 * handlePurchase saves local records of the order, then posts one notification to the UI handler:
 * consumed, acknowledged or error. Each notification reaches the wrapper's callback only when one
 * is set.
 */
package app.billing

import crypto.StringDecryptor
import analytics.LocalStore
import app.billing.order.AckNotifier
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

/**
 * Holds everything one verification needs; the companion helpers get these values as arguments and
 * keep no state of their own.
 */
class PurchaseVerifier(
    private val purchase: PurchaseInfo,
    private val config: SDKConfig,
    private val productType: Int,
    private val displayPrice: String?,
    private val price: Double,
    private val currency: String?,
    private val orderId: String,
    private val productInfo: ProductInfo,
    private val manager: BillingClientWrapper,
    private val autoConsume: Boolean,
) {
    /**
     * Sets the shared current product id first, then runs the remote check. currency must be
     * non-null, or the assertion throws before any check is made.
     */
    suspend fun verify() {
        PurchaseManager.currentProductId = purchase.product
        AckNotifier.checkBillingData(
            config.requestConfig.app_id,
            purchase.originalJson,
            purchase.signature,
            productType,
            purchase.product,
            displayPrice,
            price,
            currency!!,
            orderId
        ) { verified, code, message, isConsumable ->
            handlePurchase(
                purchase,
                orderId,
                productInfo,
                manager,
                autoConsume,
                verified,
                code,
                message,
                isConsumable
            )
        }
    }

    companion object {
        /**
         * Always returns true whatever the outcome, so the result is reported only through the
         * posted callbacks.
         */
        private fun handlePurchase(
            purchase: PurchaseInfo,
            orderId: String,
            productInfo: ProductInfo,
            manager: BillingClientWrapper,
            autoConsume: Boolean,
            verified: Boolean,
            code: Int,
            message: String,
            isConsumable: Boolean
        ): Boolean {
            // Both records are written before verified is looked at, so failed checks are saved
            // too: a decrypted prefix plus the purchase token maps to the order id, and a prefix
            // plus the product id maps to an empty value.
            LocalStore
                .save(StringDecryptor.decrypt("", "") + purchase.purchaseToken, orderId)
            LocalStore
                .save(StringDecryptor.decrypt("", "") + productInfo.product, "")

            if (verified) {
                // Consumable items get the consumed notification; every other sku type gets the
                // acknowledged one.
                if (purchase.skuProductType == SkuProductType.CONSUMABLE) {
                    // Posting to the UI handler runs the callback on that handler's thread rather
                    // than the thread the check finished on.
                    manager.findUiHandler()
                        .post { notifyConsumed(manager, purchase, isConsumable, orderId, autoConsume); }
                } else {
                    manager.findUiHandler()
                        .post { notifyAcknowledged(manager, purchase, isConsumable, orderId, autoConsume); }
                }
            } else {
                // Failures are reported twice: first to reportError with a decrypted prefix, then
                // as a posted callback.
                manager.reportError(StringDecryptor.decrypt("", "") + message)
                manager.findUiHandler()
                    .post { notifyError(manager, message, code); }
            }
            return true
        }

        private fun notifyAcknowledged(
            manager: BillingClientWrapper,
            purchase: PurchaseInfo,
            isConsumable: Boolean,
            orderId: String,
            autoConsume: Boolean
        ) {
            // With no callback registered, the notification is dropped without error.
            manager.callback?.onPurchaseAcknowledged(purchase, isConsumable, orderId, autoConsume)
        }

        private fun notifyConsumed(
            manager: BillingClientWrapper,
            purchase: PurchaseInfo,
            isConsumable: Boolean,
            orderId: String,
            autoConsume: Boolean
        ) {
            manager.callback?.onPurchaseConsumed(purchase, isConsumable, orderId, autoConsume)
        }

        private fun notifyError(manager: BillingClientWrapper, message: String, code: Int) {
            // Every verification failure is wrapped as CONSUME_ERROR with the check's message and
            // code, even for non-consumable purchases.
            manager.callback?.onBillingError(
                manager,
                BillingResponse(ErrorType.CONSUME_ERROR, message, code)
            )
        }
    }

}
