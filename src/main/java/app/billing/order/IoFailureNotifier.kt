/*
 * Coroutine task that reports a network I/O failure during order creation as CODE_PLATFORM_ERROR3,
 * putting the exception's message into that code's template.
 */
package app.billing.order

import com.example.ad_lib.sdk.bean.BillingCode
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * 处理创建订单 API IO 错误的子任务
 */
class IoFailureNotifier(
    private val productId: String,
    private val exception: IOException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorMessage = String.format(
            Locale.ENGLISH,
            BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR3),
            exception.message
        )

        AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR3, errorMessage)
    }
}
