/*
 * Reports an I/O failure of the verify request to this callback through notifyVerifyFailure, with
 * code -1 and CODE_CONSUME_ERROR2.
 */
package app.billing.order

import app.billing.order.AckNotifier.notifyVerifyFailure
import com.example.ad_lib.sdk.bean.BillingCode
import java.io.IOException
import java.util.Locale

/**
 * 校验请求发生 IO 异常。
 */
suspend fun ((Boolean, Int, String, Boolean) -> Unit).verifyIoFailure(exception: IOException) {
    // The exception message fills the template; Locale.ENGLISH keeps the formatted text the same
    // on every device locale.
    notifyVerifyFailure(
        callback = this,
        code = -1,
        message = String.format(Locale.ENGLISH, BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR2), exception.message),
        billingCode = BillingCode.CODE_CONSUME_ERROR2
    )
}
