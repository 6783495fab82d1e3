/*
 * Builds a purchase verification payload, serializes it through JsonMapper, encrypts it with
 * CryptoUtil and posts it asynchronously on AckNotifier's shared HTTP client, with VerifyCallback
 * handling the reply. Failures caught before the request goes out are reported to
 * AckNotifier.notifyVerifyFailure with -1 as the status and a BillingCode chosen by where they
 * happened: missing appId, blank JSON, a JSON syntax error or any other exception.
 */
package app.billing.order

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.DeviceIdProvider
import analytics.JsonMapper
import analytics.Logger
import app.billing.CryptoUtil
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.BillingCode
import com.example.ad_lib.sdk.bean.VerifyRequest
import com.google.gson.JsonSyntaxException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun verifyRequest(
    appId: String?,
    purchaseData: String,
    signature: String,
    type: Int,
    productName: String,
    displayRevenue: String?,
    revenue: Double,
    currency: String,
    orderId: String,
    callback: ((Boolean, Int, String, Boolean) -> Unit)?
) {
    // A null or empty appId stops here with CODE_CONSUME_ERROR1, before any payload is built.
    if (appId.isNullOrEmpty()) {
        AckNotifier.notifyVerifyFailure(
            -1,
            callback,
            BillingCode.CODE_CONSUME_ERROR1,
            BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR1)
        )
        return
    }

    // The payload's gaid field is non-null, so without an advertising id from DeviceIdProvider it
    // takes a value from StringDecryptor instead.
    val deviceId = DeviceIdProvider.getGaId() ?: StringDecryptor.decrypt("", "")
    // ts is the current time in whole seconds, e.g. 12345678 ms becomes 12345; the version names
    // and time zone are read from the shared application.
    val request = VerifyRequest(
        appId,
        purchaseData,
        signature,
        deviceId,
        type,
        productName,
        (displayRevenue ?: StringDecryptor.decrypt("", "")),
        revenue,
        currency,
        orderId,
        (System.currentTimeMillis() / 1000L).toInt(),
        AdConfig.getVersionName(AppHolder.mApplication),
        WCommercialSDK.getSDKVersionName(AppHolder.mApplication),
        AdConfig.getTimeZone()
    )

    // Serialization, encryption and request building sit inside the try so their exceptions become
    // failure callbacks instead of escaping the coroutine.
    try {
        val json = JsonMapper.toJson(request)
        Logger.log(StringDecryptor.decrypt("", "") + json)
        // A null or blank serialization counts as a build failure and gets the same code as an
        // unexpected exception.
        if (json.isNullOrBlank()) {
            AckNotifier.notifyVerifyFailure(
                -1,
                callback,
                BillingCode.CODE_CONSUME_ERROR5,
                BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR5)
            )
            return
        }
        val encryptedJson = CryptoUtil.encrypt(json)
        val requestBody = encryptedJson.toRequestBody(AckNotifier.JSON_MEDIA_TYPE)
        val httpRequest = Request.Builder()
            .url(StringDecryptor.decrypt("", ""))
            .post(requestBody)
            .build()
        // enqueue returns at once; the server's answer reaches callback later through
        // VerifyCallback on OkHttp's dispatcher thread.
        AckNotifier.httpClient.newCall(httpRequest).enqueue(
            VerifyCallback(httpRequest, callback)
        )
    } catch (e: JsonSyntaxException) {
        // JsonSyntaxException is caught ahead of the general handler so it keeps its own code,
        // CODE_CONSUME_ERROR3.
        AckNotifier.notifyVerifyFailure(
            -1,
            callback,
            BillingCode.CODE_CONSUME_ERROR3,
            BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR3)
        )
    } catch (e: Exception) {
        AckNotifier.notifyVerifyFailure(
            -1,
            callback,
            BillingCode.CODE_CONSUME_ERROR5,
            BillingCode.getMessageByCode(BillingCode.CODE_CONSUME_ERROR5)
        )
    }
}
