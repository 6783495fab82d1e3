/*
 * Builds a purchase acknowledgement request from the app config and a purchase token, serializes
 * it to JSON, encrypts it and posts it asynchronously over the shared HTTP client. Each
 * validation, serialization or setup failure is reported through notifyAckFailure with code -1 and
 * its own billing code, and the function then returns without sending anything. When the call is
 * enqueued, the response is handled by AckCallback, which receives the same request and token.
 */
package app.billing.order

import app.billing.order.AckNotifier.httpClient
import app.billing.order.AckNotifier.notifyAckFailure
import analytics.JsonMapper
import analytics.Logger
import app.billing.CryptoUtil
import crypto.StringDecryptor
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.AckRequest
import com.example.ad_lib.sdk.bean.BillingCode
import com.google.gson.JsonSyntaxException
import ad.splash.AppHolder
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 构造确认请求并提交服务端
 */
suspend fun ackRequestSender(purchaseToken: String) {
    // A missing SDK config, request config or app_id all lead to the ERROR1 report below.
    val requestConfig = AppHolder.sdkConfig?.requestConfig
    val appId = requestConfig?.app_id

    if (appId == null || appId.isBlank()) {
        notifyAckFailure(
            code = -1,
            message = BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR1),
            billingCode = BillingCode.CODE_PROPS_ACK_ERROR1,
            purchaseToken = purchaseToken
        )
        return
    }
    // This check runs after the app_id check, so a blank token with a missing app_id reports
    // ERROR1, not ERROR2.
    if (purchaseToken.isBlank()) {
        notifyAckFailure(
            code = -1,
            message = BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR2),
            billingCode = BillingCode.CODE_PROPS_ACK_ERROR2,
            purchaseToken = purchaseToken
        )
        return
    }

    // The timestamp is in whole seconds: 1700000000123 ms becomes 1700000000. toInt holds it only
    // while the seconds stay below 2147483647.
    val request = AckRequest(
        appId,
        purchaseToken,
        (System.currentTimeMillis() / 1000).toInt(),
        AdConfig.getVersionName(AppHolder.mApplication),
        WCommercialSDK.getSDKVersionName(AppHolder.mApplication),
        AdConfig.getTimeZone()
    )

    try {
        val plainJson = JsonMapper.toJson(request)
        Logger.log(StringDecryptor.decrypt("", "") + plainJson)
        // A null or blank JSON result uses ERROR5, the same code as the generic exception branch.
        if (plainJson.isNullOrBlank()) {
            notifyAckFailure(
                code = -1,
                message = BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR5),
                billingCode = BillingCode.CODE_PROPS_ACK_ERROR5,
                purchaseToken = purchaseToken
            )
            return
        }
        // The body that is sent is the encrypted text, even though it is labelled with the JSON
        // media type.
        val encrypted = CryptoUtil.encrypt(plainJson)

        val requestBody = encrypted.toRequestBody(AckNotifier.JSON_MEDIA_TYPE)
        val postRequest = Request.Builder()
            .url(StringDecryptor.decrypt("", ""))
            .post(requestBody)
            .build()

        // enqueue returns at once, so this function finishes before the server answers. Success or
        // failure is delivered later to AckCallback on the HTTP client's thread.
        httpClient.newCall(postRequest).enqueue(AckCallback(postRequest, purchaseToken))
    } catch (e: JsonSyntaxException) {
        notifyAckFailure(
            code = -1,
            message = BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR4),
            billingCode = BillingCode.CODE_PROPS_ACK_ERROR4,
            purchaseToken = purchaseToken
        )
    } catch (e: Exception) {
        notifyAckFailure(
            code = -1,
            message = BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR5),
            billingCode = BillingCode.CODE_PROPS_ACK_ERROR5,
            purchaseToken = purchaseToken
        )
    }
}
