package ad.splash

import analytics.Logger
import app.billing.order.PurchaseManager

suspend fun PurchaseAckTask(purchaseToken: String) {
    Logger.log(StringDecoder.StringDecryptor.decrypt("", ""))
    PurchaseManager.ackPurchase(purchaseToken)
}
