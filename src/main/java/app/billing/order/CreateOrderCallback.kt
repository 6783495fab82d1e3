/*
 * Handles the OkHttp result of an order-creation request for one product. A network failure
 * resends the same request once through AckNotifier's client and then goes to IoFailureNotifier. A
 * non-2xx response goes to HttpErrorNotifier. A successful body is parsed with Gson: code 200
 * stores the returned order id and passes it to CallbackNotifier, and any other code goes to
 * CreateOrderErrorReport.
 */
package app.billing.order

import crypto.StringDecryptor
import analytics.LocalStore
import analytics.Logger
import com.example.ad_lib.sdk.bean.CreateOrderResponse
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class CreateOrderCallback(
    private val request: Request,
    private val productId: String
) : Callback {

    /**
     * Counts the resends made by onFailure. The same instance is re-enqueued, so the count carries
     * across attempts, and with maxRetry at 1 the second failure is reported rather than retried.
     */
    var retryCount = 0
    val maxRetry = 1

    override fun onFailure(call: Call, e: IOException) {
        // Resend the same request once before reporting the failure
        if (retryCount < maxRetry) {
            retryCount++
            AckNotifier.httpClient.newCall(request).enqueue(this)
            Logger.log(StringDecryptor.decrypt("",""))
        } else {
            // Notifiers run in a coroutine on the main dispatcher because OkHttp calls these
            // methods on its own background threads.
            CoroutineScope(Dispatchers.Main).launch {
                IoFailureNotifier(productId, e)(this)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch {
                HttpErrorNotifier(productId, response)(this)
            }
            return
        }

        // Reads the whole body once, so the same text is logged and then parsed.
        val body = response.body?.string()
        Logger.log(StringDecryptor.decrypt("","") + body)

        val data = Gson().fromJson(body, CreateOrderResponse::class.java)

        if (data.code == 200) {
            val wOrderId = data.data.w_order_id

            // Saves the order id under a key that joins a decrypted prefix with productId, so each
            // product keeps its own stored id.
            LocalStore
                .getInstance()
                .save(StringDecryptor.decrypt("","") + productId, wOrderId)

            CoroutineScope(Dispatchers.Main).launch {
                CallbackNotifier(wOrderId)(this)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                CreateOrderErrorReport(productId, data)(this)
            }
        }
    }
}
