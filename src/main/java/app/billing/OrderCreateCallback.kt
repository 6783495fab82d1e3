/*
 * Receives the outcome of an order-creation request for one product. On success it tracks the
 * order and calls reportError on the wrapper with the stored code. On failure it tracks the error
 * and posts a platform-error notice through the wrapper's UI handler.
 */
package app.billing

import analytics.ThinkingTracker
import android.app.Activity
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.models.BillingResponse

internal class OrderCreateCallback(
    private val orderManager: BillingClientWrapper,
    private val activity: Activity,
    private val productId: String,
    private val errorCode: Int
) : (Boolean, String, Int, String) -> Boolean {
    override fun invoke(success: Boolean, orderId: String, errorCode: Int, errorMessage: String): Boolean {
        if (success) {
            // The this@ label selects the constructor errorCode, because the invoke parameter with
            // the same name shadows it.
            orderManager.reportError(activity, productId, this@OrderCreateCallback.errorCode)
            ThinkingTracker.trackBillingOrderCreateStatus(productId, false, true, orderId, 0, "")
        } else {
            ThinkingTracker.trackBillingOrderCreateStatus(productId, false, false, orderId, errorCode, errorMessage)
            // Posting defers the listener call to the handler from findUiHandler rather than the
            // thread running invoke.
            BillingClientWrapper.findUiHandler(orderManager).post {
                reportBillingError(orderManager, errorMessage, errorCode)
            }
        }
        // Returns true whatever the outcome.
        return true
    }

    companion object {
        fun reportBillingError(orderManager: BillingClientWrapper, errorMessage: String, responseCode: Int) {
            // Nothing is reported when the wrapper has no callback set.
            orderManager.callback?.onBillingError(orderManager, BillingResponse(
                ErrorType.PLATFORM_ERROR,
                errorMessage, responseCode))
        }
    }
}
