/*
 * Reports a failed purchase acknowledgement to the client callback, if one is registered, and then
 * tracks the failure code and message as an interface error.
 */
package app.billing.order

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.ThinkingTracker

internal class AckFailureNotifier(
    private val code: Int,
    private val message: String
) {
    suspend operator fun invoke() {
        // 通知客户端确认购买失败回调
        AppHolder.mWCommercialAdCallBack?.onAckPurchaseCallBack(
            false,
            message
        )
        // 埋点上传，接口错误
        ThinkingTracker.trackInterfaceError(
            StringDecryptor.decrypt("", ""),
            code,
            message
        )
    }
}
