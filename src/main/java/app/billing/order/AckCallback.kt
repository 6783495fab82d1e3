/*
 * Reports the outcome of a purchase acknowledgement request sent through OkHttp. On an IO failure,
 * the callback re-enqueues the same request through AckNotifier.httpClient with itself as the
 * callback, so retryCount carries across attempts. Every outcome is delivered on the main
 * dispatcher. A body code of 200 reports success and records the tracker event. Exhausted retries,
 * a non-2xx status or any other body code go to AckNotifier.notifyAckFailure, each with its own
 * BillingCode and the purchaseToken.
 */
package app.billing.order

import ad.splash.AppHolder
import analytics.ThinkingTracker
import analytics.Logger
import com.example.ad_lib.sdk.bean.AckResponse
import com.example.ad_lib.sdk.bean.BillingCode
import com.google.gson.Gson
import crypto.StringDecryptor
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Handles purchase "ack" (acknowledgement) requests with retry logic.
 */
class AckCallback(private val request: Request, private val purchaseToken: String) : Callback {
    var retryCount = 0
    /**
     * With maxRetry = 1, the first failure retries (retryCount goes from 0 to 1) and the second
     * reports failure, so at most two attempts are made.
     */
    val maxRetry = 1

    /**
     * Called when the ack request fails due to network or IO error.
     * Retries once before calling failure callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (retryCount < maxRetry) {
            retryCount++
            // Retry the same ack request
            AckNotifier.httpClient.newCall(request).enqueue(this)
        } else {
            // Notify caller on main thread
            CoroutineScope(Dispatchers.Main).launch {
                AckNotifier.notifyAckFailure(
                    -1,
                    BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR3),
                    BillingCode.CODE_PROPS_ACK_ERROR3,
                    purchaseToken
                )
            }
        }
    }

    /**
     * Called on HTTP response. Parses the result and notifies success/failure.
     */
    override fun onResponse(call: Call, response: Response) {
        // isSuccessful covers HTTP statuses 200 to 299. Any other status fails with ERROR6.
        if (!response.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch {
                AckNotifier.notifyAckFailure(
                    response.code,
                    BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR6),
                    BillingCode.CODE_PROPS_ACK_ERROR6,
                    purchaseToken
                )
            }
            // Returning here keeps the body of a failed response from being parsed.
            return
        }

        // string() consumes the body, so it can be read only once.
        val responseBody = response.body?.string()
        Logger.log(StringDecryptor.decrypt("", "") + responseBody)
        val billing = Gson().fromJson(responseBody, AckResponse::class.java)
        // The code field in the JSON body decides success, not the HTTP status.
        if (billing.code == 200) {
            CoroutineScope(Dispatchers.Main).launch {
                AppHolder.mWCommercialAdCallBack?.onAckPurchaseCallBack(true, null)
            }
            ThinkingTracker.trackBillingPropsIssued(purchaseToken, true, 0, "")
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Here response.code is a 2xx HTTP status. ERROR7 marks the body code that was not
                // 200.
                AckNotifier.notifyAckFailure(
                    response.code,
                    BillingCode.getMessageByCode(BillingCode.CODE_PROPS_ACK_ERROR7),
                    BillingCode.CODE_PROPS_ACK_ERROR7,
                    purchaseToken
                )
            }
        }
    }
}
