package app.billing.order

import analytics.ThinkingTracker
import crypto.StringDecryptor

/**
 * Reports an interface error through the error callback and the tracker.
 */
fun interfaceErrorReport(functionName: String, httpCode: Int, errorMsg: String) {
    AckNotifier.pendingCallback?.invoke(false, functionName, httpCode, errorMsg)
    ThinkingTracker.trackInterfaceError(StringDecryptor.decrypt("", ""), httpCode, errorMsg)
}
