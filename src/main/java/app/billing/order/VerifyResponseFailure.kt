/*
 * Reports a verify response that came back as a failure to this callback, with the HTTP status as
 * the code and billing code CODE_CONSUME_ERROR4.
 */
package app.billing.order

import app.billing.order.AckNotifier.notifyVerifyFailure
import com.example.ad_lib.sdk.bean.BillingCode
import okhttp3.Response
import java.util.Locale

/**
 * 校验响应返回失败。
 */
suspend fun ((Boolean, Int, String, Boolean) -> Unit).verifyResponseFailure(response: Response) {
    // The status is used twice, as the code and as the value formatted into the template; for
    // example, a 500 response yields code 500.
    notifyVerifyFailure(
        callback = this,
        code = response.code,
        message = String.format(
            Locale.ENGLISH, BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR4), response.code
        ),
        billingCode = BillingCode.CODE_CONSUME_ERROR4
    )
}
