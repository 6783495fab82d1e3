/*
 * Passes the HTTP status of a verify response to AckNotifier.notifyVerifyFailure, tagged with
 * CODE_CONSUME_ERROR8 and the message BillingCode holds for it.
 */
package app.billing.order

import com.example.ad_lib.sdk.bean.BillingCode
import okhttp3.Response

internal suspend fun verifyServerError(
    response: Response,
    callback: ((Boolean, Int, String, Boolean) -> Unit)?
) {
    AckNotifier.notifyVerifyFailure(
        response.code,
        callback,
        BillingCode.CODE_CONSUME_ERROR8,
        BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR8)
    )
}
