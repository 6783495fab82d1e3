/*
 * Fallback for when the server's unacknowledged order list cannot be fetched. It gives the client
 * PurchaseManager's own unacknowledged purchases instead, then tracks and logs the failure code
 * and message.
 */
package app.billing.order

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.Logger
import analytics.ThinkingTracker
import app.billing.PurchaseManager
import com.example.ad_lib.sdk.bean.UnAckOrderBean

internal class UnAckListFailureNotifier(private val code: Int, private val message: String) {
    suspend operator fun invoke() {
        // 请求失败时，获取Google Play的未确认订单
        val fromGoogleUnAckOrderList = PurchaseManager.getUnAcknowledgePurchaseList()
            .map { purchase ->
                Logger.log(StringDecryptor.decrypt("", "") + purchase.product)
                // Each purchase becomes a bean of token, product and quantity, the same shape the
                // success path in UnAckOrderCallback sends.
                UnAckOrderBean(
                    purchase.purchaseToken,
                    purchase.product,
                    purchase.quantity
                )
            }
        // With no client callback registered, the list is dropped, but the error is still tracked
        // and logged below.
        AppHolder.mWCommercialAdCallBack?.onUnAckPurchaseListFetched(
            fromGoogleUnAckOrderList
        )
        // 埋点上传，接口错误
        ThinkingTracker.trackInterfaceError(
            StringDecryptor.decrypt("", ""),
            code,
            message
        )
        Logger.logE(
            StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message
        )
    }
}
