package app.billing

import app.billing.PurchaseManager as ProductTypeResolver
import android.app.Activity
import app.billing.order.AckNotifier

internal class CreateOrderCoroutine(private val productId: String, private val orderManager: BillingClientWrapper, private val activity: Activity, private val errorCode: Int
) {
    suspend fun createOrder() {
        AckNotifier.createOrder(ProductTypeResolver.getProductType(productId),productId, OrderCreateCallback(orderManager, activity, productId, errorCode))
    }
}
