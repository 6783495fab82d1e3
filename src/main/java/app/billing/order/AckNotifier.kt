/*
 * Wraps the order server's network steps and failure reports as suspend functions. Each network
 * step switches to Dispatchers.IO and each report to Dispatchers.Main, so a caller may come from
 * any dispatcher and stays suspended until the step finishes. The HTTP requests share the client
 * and JSON media type declared below.
 */
package app.billing.order

import analytics.Logger
import analytics.ThinkingTracker
import crypto.StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

// The order server's side of billing: creates, verifies and acknowledges orders and reports their failures
object AckNotifier {

    /**
     * Null if the text from StringDecryptor does not parse as a media type.
     */
    @JvmField
    val JSON_MEDIA_TYPE: MediaType? = StringDecryptor.decrypt("", "").toMediaTypeOrNull()

    /**
     * One shared client with 30 seconds each for connect, write, read and the whole call; it
     * retries failed connections.
     */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    @JvmField
    var pendingCallback: ((Boolean, String, Int, String) -> Boolean)? = null

    // Reports the failure on the main thread, then tracks the issued billing props
    suspend fun notifyAckFailure(code: Int, message: String, billingCode: Int, purchaseToken: String) {
        // Logging comes first, on the caller's thread.
        Logger.logE(StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message)
        withContext(Dispatchers.Main) { AckFailureNotifier(code, message)() }
        ThinkingTracker.trackBillingPropsIssued(purchaseToken, false, billingCode, message)
    }

    suspend fun notifyCreateOrderFailure(productId: String, code: Int, message: String) {
        Logger.logE(StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message)
        // The report runs on the main thread.
        withContext(Dispatchers.Main) { interfaceErrorReport(productId, code, message) }
    }

    suspend fun notifyUnAckOrderListFailure(code: Int, message: String) {
        withContext(Dispatchers.Main) { UnAckListFailureNotifier(code, message)() }
    }

    suspend fun notifyVerifyFailure(
        code: Int, callback: ((Boolean, Int, String, Boolean) -> Unit)?, billingCode: Int, message: String
    ) {
        Logger.logE(StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message)
        Logger.logE(message)
        // trackError gets the HTTP code for tracking and the billing code for the callback, which
        // is told the check failed.
        withContext(Dispatchers.Main) { trackError(code, message, callback, billingCode) }
    }

    suspend fun ackPurchase(purchaseToken: String) {
        // Returns only after the acknowledgement request has run.
        withContext(Dispatchers.IO) { ackRequestSender(purchaseToken) }
    }

    suspend fun checkBillingData(
        appId: String?, purchaseData: String, signature: String, type: Int, productName: String,
        displayRevenue: String?, revenue: Double, currency: String, orderId: String,
        callback: ((Boolean, Int, String, Boolean) -> Unit)?
    ) {
        withContext(Dispatchers.IO) {
            verifyRequest(
                appId, purchaseData, signature, type, productName, displayRevenue, revenue, currency,
                orderId, callback
            )
        }
    }

    suspend fun createOrder(payType: Int, productId: String, callback: (Boolean, String, Int, String) -> Boolean) {
        // The job receives this IO scope to run in.
        withContext(Dispatchers.IO) { CreateOrderJob(payType, productId, callback)(this) }
    }

    suspend fun getUnAckOrderList() {
        withContext(Dispatchers.IO) { UnAckOrderSubmitter()() }
    }
}
