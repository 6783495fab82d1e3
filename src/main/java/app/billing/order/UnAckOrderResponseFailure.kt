/*
 * Reports a failed unacknowledged-order list response. The HTTP status becomes the code, and the
 * response's own message is appended to the prefix text.
 */
package app.billing.order

import app.billing.order.AckNotifier.notifyUnAckOrderListFailure
import crypto.StringDecryptor
import com.example.ad_lib.sdk.bean.UnAckOrderResponse
import okhttp3.Response

/**
 * 未确认订单列表响应失败。
 */
suspend fun unAckOrderResponseFailure(
    response: Response, orderResponse: UnAckOrderResponse
) {
    notifyUnAckOrderListFailure(
        code = response.code,
        message = StringDecryptor.decrypt("", "") + orderResponse.message
    )
}
