/*
 * Coroutine task that reports a failed verify-order HTTP call. It passes the status code as a
 * separate argument, together with the caller's optional callback, CODE_CONSUME_ERROR7 and that
 * code's unformatted message, to AckNotifier.notifyVerifyFailure.
 */
package app.billing.order

import com.example.ad_lib.sdk.bean.BillingCode
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

/**
 * 处理验证订单 API HTTP 错误的子任务
 */
class VerifyFailureNotifier(
    private val httpResponse: Response,
    private val callback: ((Boolean, Int, String, Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR7)
        AckNotifier.notifyVerifyFailure(
            httpResponse.code,
            callback,
            BillingCode.CODE_CONSUME_ERROR7,
            message
        )
    }
}
