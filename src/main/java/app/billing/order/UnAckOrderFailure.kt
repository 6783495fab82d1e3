/*
 * Reports an IOException as an unacknowledged order list failure with code -1.
 */
package app.billing.order

import crypto.StringDecryptor
import java.io.IOException

internal suspend fun unAckOrderFailure(e: IOException) {
    AckNotifier.notifyUnAckOrderListFailure(
        -1, StringDecryptor.decrypt("", "") + e.message
    )
}
