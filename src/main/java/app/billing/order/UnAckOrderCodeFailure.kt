/*
 * Reports an HTTP error status from the unacknowledged-order list request, using the status as the
 * code and appending it to the message.
 */
package app.billing.order

import app.billing.order.AckNotifier.notifyUnAckOrderListFailure
import crypto.StringDecryptor
import okhttp3.Response

/**
 * 未确认订单列表请求返回 HTTP 错误码。
 */
suspend fun unAckOrderCodeFailure(response: Response) {
    notifyUnAckOrderListFailure(
        code = response.code,
        message = StringDecryptor.decrypt("", "") + response.code
    )
}
