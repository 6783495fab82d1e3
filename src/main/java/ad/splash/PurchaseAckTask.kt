/*
 * Logs an event, then hands the purchase token to AckNotifier to acknowledge the purchase.
 */
package ad.splash

import crypto.StringDecryptor
import analytics.Logger
import app.billing.order.AckNotifier

suspend fun purchaseAckTask(purchaseToken: String) {
    Logger.log(StringDecryptor.decrypt("", ""))
    AckNotifier.ackPurchase(purchaseToken)
}
