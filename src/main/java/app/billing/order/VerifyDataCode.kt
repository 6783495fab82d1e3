/*
 * Reports a rejected data check as a verify failure. Tracking gets the HTTP code; the callback
 * gets CODE_CONSUME_ERROR10 and its message, formatted with the response's own code.
 */
package app.billing.order

import com.example.ad_lib.sdk.bean.BillingCode
import com.example.ad_lib.sdk.bean.DataCheckResponse
import java.util.Locale
import okhttp3.Response

internal suspend fun verifyDataCode(
    response: Response, callback: ((Boolean, Int, String, Boolean) -> Unit)?,
    dataResponse: DataCheckResponse
) {
    AckNotifier.notifyVerifyFailure(
        response.code,
        callback,
        BillingCode.CODE_CONSUME_ERROR10,
        String.format(
            Locale.ENGLISH,
            BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR10),
            dataResponse.code
        )
    )
}
