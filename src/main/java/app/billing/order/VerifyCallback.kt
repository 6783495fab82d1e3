/*
 * Handles the OkHttp result of a purchase verification request and reports the outcome through the
 * optional callback. The callback's arguments carry a success flag, a code, a message and a
 * first-purchase flag. A network failure resends the same request once through AckNotifier's
 * client before it is reported. A non-2xx response is reported directly. A successful body is
 * parsed with Gson and sent to a handler chosen by its code field, and every report runs in a
 * coroutine on the main dispatcher.
 */
package app.billing.order

import crypto.StringDecryptor
import analytics.Logger
import com.example.ad_lib.sdk.bean.DataCheckResponse
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class VerifyCallback(
    private val request: Request,
    private val callback: ((
        success: Boolean,
        code: Int,
        message: String,
        isFirstPurchase: Boolean
    ) -> Unit)?
) : Callback {

    /**
     * Counts resends. Because onFailure re-enqueues this same instance, the count survives across
     * attempts, so only the first failure is retried.
     */
    var retryCount = 0
    val maxRetry = 1

    override fun onFailure(call: Call, e: IOException) {
        // Resend the same request once before reporting the failure
        if (retryCount < maxRetry) {
            retryCount++
            AckNotifier.httpClient.newCall(request).enqueue(this)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // If callback is null, nothing is reported for the failure.
                callback?.verifyIoFailure(e)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch {
                callback?.verifyResponseFailure(response)
            }
            return
        }

        val body = response.body?.string()
        Logger.log(StringDecryptor.decrypt("","") + body)
        val data = Gson().fromJson(body, DataCheckResponse::class.java)

        // Codes 200, 3001, 3002, 3003 and 0 each have their own handler. Any other code, for
        // example 500, goes to verifyDataCode, which also receives the parsed data.
        when (data.code) {
            200 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.dataCheckSuccess(data)
                }
            }
            // For 3001, 3002, 3003 and 0 the handlers get the raw response rather than the parsed
            // data.
            3001 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    VerifyFailureNotifier(response, callback)(this)
                }
            }
            3002 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    verifyServerError(response, callback)
                }
            }
            3003 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    verifyEmptyBody(response, callback)
                }
            }
            0 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    verifyHttpFailure(response, callback)
                }
            }
            else -> {
                CoroutineScope(Dispatchers.Main).launch {
                    verifyDataCode(response, callback, data)
                }
            }
        }
    }
}
