/*
 * Reports a successful data check to the callback with code -1. The last flag is true only when
 * data is present and purchase_type is 0.
 */
package app.billing.order

import crypto.StringDecryptor
import com.example.ad_lib.sdk.bean.DataCheckResponse

/**
 * Handles data verification success.
 */
fun ((Boolean, Int, String, Boolean) -> Unit).dataCheckSuccess(body: DataCheckResponse) {
    invoke(true, -1, StringDecryptor.decrypt("", ""), body.data?.purchase_type == 0)
}
