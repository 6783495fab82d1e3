package app.billing.order

import app.billing.order.AckNotifier as PurchaseManager
import crypto.StringDecryptor
import java.io.IOException

internal suspend fun unAckOrderFailureLambda(e: IOException) {
    PurchaseManager.instance.notifyUnAckOrderListFailure(
        -1, StringDecryptor.decrypt("", "") + e.message
    )
}
