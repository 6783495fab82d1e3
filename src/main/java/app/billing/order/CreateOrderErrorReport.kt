/*
 * Coroutine task that turns a create-order reply carrying an error code into a failure report for
 * the product.
 */
package app.billing.order

import com.example.ad_lib.sdk.bean.BillingCode
import com.example.ad_lib.sdk.bean.CreateOrderResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * 处理创建订单 API 返回错误的子任务
 */
class CreateOrderErrorReport(
    private val productId: String,
    private val response: CreateOrderResponse
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The CODE_PLATFORM_ERROR7 message acts as a format template, and the response's own code
        // is filled in under an English locale.
        val errorMessage = String.format(
            Locale.ENGLISH,
            BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR7),
            response.code
        )

        AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR7, errorMessage)
    }
}
