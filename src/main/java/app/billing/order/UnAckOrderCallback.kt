/*
 * Handles the reply to the unacknowledged-order request. A network failure is retried by
 * re-enqueuing the same request with this same callback. A remaining failure, an HTTP error or a
 * non-200 business code goes to UnAckListFailureNotifier on the main dispatcher. On success, it
 * removes the server's tokens from PurchaseManager.mSuccessPurchasesMap and sends the client the
 * server orders followed by PurchaseManager's unacknowledged purchases. retryCount is kept per
 * instance, so reusing this callback is what limits the retries.
 */
package app.billing.order

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.Logger
import app.billing.PurchaseManager
import com.example.ad_lib.sdk.bean.UnAckOrderBean
import com.example.ad_lib.sdk.bean.UnAckOrderResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class UnAckOrderCallback(
    private val request: Request
) : Callback {

    /**
     * With maxRetry at 1 there are at most two attempts: the first failure sees retryCount 0 and
     * retries, and the second sees 1 and reports.
     */
    val maxRetry: Int
        get() = 1
    var retryCount = 0

    override fun onFailure(
        call: Call,
        e: IOException
    ) {
        if (retryCount < maxRetry) {
            retryCount++
            AckNotifier.httpClient
                .newCall(request)
                .enqueue(this)
            return
        }

        // OkHttp invokes callbacks on its own worker threads, so client notifications are launched
        // on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // 网络请求失败时，也应该通知客户端
            UnAckListFailureNotifier(
                -1,
                "获取待确认订单失败: ${e.message}"
            )()
        }
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        if (!response.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch {
                // 服务器返回错误码时，通知客户端
                UnAckListFailureNotifier(
                    -1,
                    "服务器错误: ${response.code}"
                )()
            }
            return
        }

        val body = response.body?.string()
        Logger.log(StringDecryptor.decrypt("", "") + body)
        val unAckOrderResponse = Gson().fromJson(
            body,
            UnAckOrderResponse::class.java
        )

        // This is the business code inside the JSON body, separate from the HTTP status checked
        // above.
        if (unAckOrderResponse.code == 200) {
            val fromServerUnAckOrderList = unAckOrderResponse.data ?: emptyList()
            for (serverOrder in fromServerUnAckOrderList) {
                PurchaseManager.mSuccessPurchasesMap.remove(serverOrder.purchase_token)
            }
            val fromGoogleUnAckOrderList = PurchaseManager
                .getUnAcknowledgePurchaseList().map { purchase ->
                    Logger.log(StringDecryptor.decrypt("", "") + purchase.product)
                    UnAckOrderBean(
                        purchase.purchaseToken,
                        purchase.product,
                        purchase.quantity
                    )
                }

            val serverList = fromServerUnAckOrderList.map { serverOrder ->
                UnAckOrderBean(
                    serverOrder.purchase_token,
                    serverOrder.w_product_name,
                    serverOrder.quantity
                )
            }
            // Server entries come first, followed by local ones; the lists are concatenated
            // without removing tokens present in both.
            val mergedList = (serverList + fromGoogleUnAckOrderList).toMutableList()

            // 通知客户端
            CoroutineScope(Dispatchers.Main).launch {
                AppHolder.mWCommercialAdCallBack?.onUnAckPurchaseListFetched(
                    mergedList
                )
            }

        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // 服务器返回业务错误时，通知客户端
                UnAckListFailureNotifier(
                    unAckOrderResponse.code,
                    unAckOrderResponse.message
                )()
            }
        }
    }
}
