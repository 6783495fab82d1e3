package app.billing.order

import crypto.StringDecryptor
import java.io.IOException

internal suspend fun unAckOrderFailureLambda(e: IOException) {
    AckNotifier.instance.notifyUnAckOrderListFailure(
        -1, StringDecryptor.decrypt("", "") + e.message
    )
}
