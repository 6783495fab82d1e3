/*
 * Coroutine task that starts a create-order request. It first registers the caller's callback as
 * AckNotifier's pending callback, then checks that an app id and a device ad id exist. Next it
 * serializes and encrypts the order data and posts it asynchronously, leaving CreateOrderCallback
 * to handle the reply. Every early exit reports through AckNotifier.notifyCreateOrderFailure with
 * its own platform error code, which is why the callback must be registered before anything else.
 */
package app.billing.order

import analytics.DeviceIdProvider
import analytics.JsonMapper
import analytics.Logger
import ad.splash.AppHolder
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.BillingCode
import com.example.ad_lib.sdk.bean.CreateOrderRequest
import com.google.gson.JsonSyntaxException
import app.billing.CryptoUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import crypto.StringDecryptor

/**
 * 创建订单任务
 */
class CreateOrderJob(
    private val payType: Int,
    private val productId: String,
    private val callback: (Boolean, String, Int, String) -> Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 注册回调
        AckNotifier.pendingCallback = callback

        // 验证前置条件
        val appId = AppHolder.sdkConfig?.requestConfig?.app_id
        val gaId = DeviceIdProvider.getGaId()

        // The checks run in order, so a missing app id (ERROR1) is the one reported even when the
        // ad id is also missing (ERROR2).
        if (appId.isNullOrBlank()) {
            AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR1, BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR1))
            return
        }
        if (gaId.isNullOrBlank()) {
            AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR2, BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR2))
            return
        }

        // 构建请求数据
        val requestData = CreateOrderRequest(
            appId,
            gaId,
            payType,
            productId,
            (System.currentTimeMillis() / 1000).toInt(),
            AdConfig.getVersionName(AppHolder.mApplication),
            WCommercialSDK.getSDKVersionName(AppHolder.mApplication),
            AdConfig.getTimeZone()
        )

        try {
            val jsonStr = JsonMapper.toJson(requestData)
            Logger.log("${StringDecryptor.decrypt("", "")}$jsonStr")
            // A blank serialization result is treated as a generic failure (ERROR5), not as a JSON
            // error.
            if (jsonStr.isNullOrBlank()) {
                AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR5, BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR5))
                return
            }

            // 加密并构建请求
            val encryptedJson = CryptoUtil.encrypt(jsonStr)
            val body = encryptedJson.toRequestBody(AckNotifier.JSON_MEDIA_TYPE)
            // The endpoint URL is taken from StringDecryptor at call time. enqueue returns at
            // once, and the outcome arrives later through CreateOrderCallback.
            val request = Request.Builder()
                .url(StringDecryptor.decrypt("", ""))
                .post(body)
                .build()

            // 发起请求
            AckNotifier.httpClient.newCall(request).enqueue(CreateOrderCallback(request, productId))
        } catch (e: JsonSyntaxException) {
            // JSON syntax problems map to ERROR4. Any other exception from serialization,
            // encryption or request building maps to ERROR5.
            AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR4, BillingCode.getMessageByCode(
                BillingCode.CODE_PLATFORM_ERROR4))
        } catch (e: Exception) {
            AckNotifier.notifyCreateOrderFailure(productId, BillingCode.CODE_PLATFORM_ERROR5, BillingCode.getMessageByCode(BillingCode.CODE_PLATFORM_ERROR5))
        }
    }
}
