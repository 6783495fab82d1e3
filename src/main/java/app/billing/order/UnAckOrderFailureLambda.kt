package app.billing.order

import StringDecoder.StringDecryptor
import java.io.IOException

internal suspend fun unAckOrderFailureLambda(e: IOException) {
    PurchaseManager.instance.notifyUnAckOrderListFailure(
        -1, StringDecryptor.decrypt("", "") + e.message
    )
}
