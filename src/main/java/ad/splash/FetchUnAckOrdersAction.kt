package ad.splash

import app.billing.order.PurchaseManager
import crypto.StringDecryptor as StringDecoder
import util.Logger

suspend fun fetchUnAckOrdersAction() {
    Logger.log(StringDecoder.decrypt("", ""))
    PurchaseManager.getUnAckOrderList()
}
