/*
 * Tracks an interface error with the given code, then tells the callback that the request failed,
 * passing it httpCode and the message.
 */
package app.billing.order

import crypto.StringDecryptor
import analytics.ThinkingTracker

internal suspend fun trackError(
    code: Int,
    message: String,
    callback: ((Boolean, Int, String, Boolean) -> Unit)?,
    httpCode: Int
) {
    ThinkingTracker.trackInterfaceError(
        StringDecryptor.decrypt("", ""),
        code, message
    )
    callback?.invoke(false, httpCode, message, false)
}
