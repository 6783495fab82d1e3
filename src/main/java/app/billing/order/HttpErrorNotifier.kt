/*
 * Coroutine task that reports a create-order HTTP failure, filling the status code into the
 * CODE_PLATFORM_ERROR6 message template under an English locale.
 */
package app.billing.order

import com.example.ad_lib.sdk.bean.BillingCode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

/**
 * 处理创建订单 API HTTP 错误的子任务
 */
class HttpErrorNotifier(
    private val productId: String,
    private val httpResponse: Response
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorMessage = String.format(
            Locale.ENGLISH,
            BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR6),
            httpResponse.code
        )

        // Only the status code is used; the response body is never read here.
        AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR6, errorMessage)
    }
}
