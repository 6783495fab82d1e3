/*
 * Starts order creation for one product id through AckNotifier, handing it an OrderCreateCallback
 * that carries the wrapper, activity and stored error code.
 */
package app.billing

import android.app.Activity
import app.billing.order.AckNotifier

internal class CreateOrderCoroutine(private val productId: String, private val orderManager: BillingClientWrapper, private val activity: Activity, private val errorCode: Int
) {
    suspend fun createOrder() {
        AckNotifier.createOrder(PurchaseManager.getProductType(productId),productId, OrderCreateCallback(orderManager, activity, productId, errorCode))
    }
}
