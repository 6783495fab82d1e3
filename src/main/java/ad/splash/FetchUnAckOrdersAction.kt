/*
 * Logs a message, then suspends while fetching the list of unacknowledged orders.
 */
package ad.splash

import app.billing.order.AckNotifier
import crypto.StringDecryptor
import analytics.Logger

suspend fun fetchUnAckOrdersAction() {
    Logger.log(StringDecryptor.decrypt("", ""))
    AckNotifier.getUnAckOrderList()
}
