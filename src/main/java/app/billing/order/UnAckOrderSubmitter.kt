/*
 * Builds and sends the request for the server's unacknowledged orders. It checks gaId and app_id,
 * serialises the parameters to JSON, encrypts them and posts the result asynchronously, with
 * UnAckOrderCallback handling the reply. Any failure before the call is enqueued is reported
 * through AckNotifier.notifyUnAckOrderListFailure with code -1, and the method returns without
 * sending.
 */
package app.billing.order

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.Logger
import analytics.JsonMapper
import app.billing.CryptoUtil
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.UnAckOrderRequest
import com.google.gson.JsonSyntaxException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class UnAckOrderSubmitter {
    suspend operator fun invoke() {
        val gaIdValue = AppHolder.gaId
        val app_id = AppHolder.sdkConfig
            ?.requestConfig
            ?.app_id
        // 参数校验
        if (gaIdValue.isNullOrBlank()) {
            AckNotifier.notifyUnAckOrderListFailure(
                -1,
                StringDecryptor.decrypt("", "")
            )
            return
        }
        if (app_id.isNullOrBlank()) {
            AckNotifier.notifyUnAckOrderListFailure(
                -1,
                StringDecryptor.decrypt("", "")
            )
            return
        }

        // 生成参数并打印日志
        val params = UnAckOrderRequest(
            app_id,
            gaIdValue,
            (System.currentTimeMillis() / 1000).toInt(),
            AdConfig.getVersionName(AppHolder.mApplication),
            WCommercialSDK.getSDKVersionName(AppHolder.mApplication),
            AdConfig.getTimeZone()
        )

        try {
            val paramsJson = JsonMapper.toJson(params)
            Logger.log(StringDecryptor.decrypt("", "") + paramsJson)

            // This check comes after logging, so a blank result still shows up in the log.
            if (paramsJson.isNullOrBlank()) {
                AckNotifier.notifyUnAckOrderListFailure(
                    -1,
                    StringDecryptor.decrypt("", "")
                )
                return
            }

            val encryptedJson = CryptoUtil.encrypt(paramsJson)
            Logger.log(StringDecryptor.decrypt("", "") + encryptedJson)

            val requestBody = encryptedJson.toRequestBody(AckNotifier.JSON_MEDIA_TYPE)
            // enqueue returns at once, so this method finishes before any response;
            // UnAckOrderCallback reports that outcome on its own.
            val request = Request.Builder()
                .url(StringDecryptor.decrypt("", ""))
                .post(requestBody)
                .build()

            // 发起请求
            AckNotifier.httpClient
                .newCall(request)
                .enqueue(UnAckOrderCallback(request))

        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException has its own branch ahead of the general Exception catch, which
            // would otherwise take it.
            AckNotifier.notifyUnAckOrderListFailure(
                -1,
                StringDecryptor.decrypt("", "")
            )
        } catch (e: Exception) {
            // Catches anything else thrown while serialising, encrypting or building the request,
            // and appends its message to the failure text.
            AckNotifier.notifyUnAckOrderListFailure(
                -1,
                StringDecryptor.decrypt("", "") + e.message
            )
        }
    }
}
