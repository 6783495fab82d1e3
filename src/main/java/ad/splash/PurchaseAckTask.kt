package ad.splash

import crypto.StringDecryptor
import analytics.Logger
import app.billing.order.AckNotifier as PurchaseManager

suspend fun PurchaseAckTask(purchaseToken: String) {
    Logger.log(StringDecryptor.decrypt("", ""))
    PurchaseManager.ackPurchase(purchaseToken)
}
