/*
 * Handles Play Billing connection results for a BillingClientWrapper. On success it marks the
 * wrapper connected and queries the in-app and subscription SKU lists it was built with, skipping
 * any empty list; on any failed setup or disconnect it logs and asks the wrapper to retry.
 */
package app.billing

import crypto.StringDecryptor.decrypt

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener(
    @JvmField val billingManager: BillingClientWrapper,
    @JvmField val inAppSkus: ArrayList<String>,
    @JvmField val subsSkus: ArrayList<String>
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The flag is cleared first so that only an OK result leaves the wrapper marked connected.
        billingManager.isConnected = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                billingManager.isConnected = true
                billingManager.logMessage(decrypt("", ""))

                // Query products after successful connection
                if (inAppSkus.isNotEmpty()) {
                    billingManager.queryProducts(decrypt("", ""), inAppSkus)
                }

                if (subsSkus.isNotEmpty()) {
                    billingManager.queryProducts(decrypt("", ""), subsSkus)
                }
            }

            // BILLING_UNAVAILABLE gets its own log message, but like every other non-OK code it
            // leads to a retry.
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                billingManager.logMessage(decrypt("", ""))
                billingManager.retryConnection()
            }

            else -> {
                billingManager.logMessage(decrypt("", ""))
                billingManager.retryConnection()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        billingManager.isConnected = false
        billingManager.logMessage(decrypt("", ""))
        billingManager.retryConnection()
    }
}
