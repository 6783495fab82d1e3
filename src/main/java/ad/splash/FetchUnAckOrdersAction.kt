package ad.splash

import app.billing.order.AckNotifier as PurchaseManager
import crypto.StringDecryptor as StringDecoder
import analytics.Logger

suspend fun fetchUnAckOrdersAction() {
    Logger.log(StringDecoder.decrypt("", ""))
    PurchaseManager.getUnAckOrderList()
}
