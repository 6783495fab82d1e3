/*
 * Robolectric tests of the Google Play billing flow through PurchaseManager, with a RecordingHost
 * as the host callback so each outcome is checked as a recorded string. start builds a host
 * activity that puts the sample configuration and the recorder into AppHolder. startBilling then
 * initialises billing with the configured products and waits until the purchased-product fetch has
 * reached the host. Owned purchases are placed in BillingClient.ownedPurchases before billing
 * starts, so the start-up query sees them. Billing answers arrive off the test thread, so waitFor
 * alternates running the main looper with short sleeps until the expected call shows up.
 */
package app.billing

import ad.splash.AppHolder
import android.app.Activity
import android.os.Looper
import app.billing.order.UnAckOrderCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.ad_lib.RecordingHost
import com.example.ad_lib.hostActivity
import com.example.ad_lib.sampleConfig
import com.example.ad_lib.sdk.WCommercialSDK
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private lateinit var activity: Activity
    private val host = RecordingHost()

    @Before
    fun start() {
        activity = hostActivity(host)
    }

    private fun startBilling() {
        PurchaseManager.initConfig(activity.application, AppHolder.sdkConfig!!.gpConfig)
        PurchaseManager.reQueryProductDetails()
        waitFor { host.calls.any { it.startsWith("onPurchasedProductsFetched") } }
    }

    /**
     * Polls at most 250 times with 20 ms sleeps, about five seconds, and returns as soon as done()
     * holds. It never fails by itself, so a timeout shows up in the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    // The product types the code asks for are hidden, so owned purchases carry the blank type
    private fun ownedPurchase(productId: String, type: String) = Purchase(
        "{\"productId\":\"$productId\",\"productType\":\"$type\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok-$productId\"," +
            "\"quantity\":1,\"acknowledged\":true}", "sig"
    )

    @Test
    fun configuredProductsAreListed() {
        PurchaseManager.reQueryProductDetails() // before billing starts: nothing to ask yet
        startBilling()
        // Passing host.calls as the message prints every recorded call if the assertion fails.
        assertTrue(host.calls.toString(), host.calls.any { it.startsWith("onProductsFetched") && "vip_month" in it && "no_ads" in it })
        assertTrue(PurchaseManager.isSupportProductDetail())
    }

    // The order server's URL is hidden, so order creation ends in its own error path
    @Test
    fun purchaseAndSubscribeFailAtOrderCreation() {
        startBilling()
        PurchaseManager.purchase(activity, "coins_100")
        waitFor { host.calls.any { it.startsWith("onPurchaseFail coins_100") } }
        PurchaseManager.subscribe(activity, "vip_month")
        waitFor { host.calls.any { it.startsWith("onPurchaseFail vip_month") } }
        // 220002 and PLATFORM_ERROR are the code and error type the host is expected to receive
        // when order creation fails.
        assertTrue(host.calls.toString(), host.calls.contains("onPurchaseFail coins_100 220002 PLATFORM_ERROR"))
        assertTrue(host.calls.contains("onPurchaseFail vip_month 220002 PLATFORM_ERROR"))
    }

    @Test
    fun paidAnswerOfTheBillingFlowGoesToOrderCreation() {
        BillingClient.ownedPurchases += ownedPurchase("no_ads", "")
        startBilling()
        // The wrapper is not exposed, so reflection reads it to build an OrderCreateCallback the
        // way order creation would.
        val field = PurchaseManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
        val wrapper = field.get(PurchaseManager) as BillingClientWrapper
        // Sets the product that the callback's answer belongs to before the paid answer is fed in.
        PurchaseManager.setCurrentProductId("no_ads")
        // Invokes the callback as if order creation succeeded with order id order-1; the billing
        // flow that follows is expected to end in onPurchaseFail for no_ads.
        OrderCreateCallback(wrapper, activity, "no_ads", 0).invoke(true, "order-1", 0, "")
        waitFor { host.calls.any { it.startsWith("onPurchaseFail no_ads") } }
        assertTrue(host.calls.toString(), host.calls.any { it.startsWith("onPurchaseFail no_ads") })
    }

    @Test
    fun purchasedProductsAreFetchedAtStart() {
        BillingClient.ownedPurchases += ownedPurchase("no_ads", "")
        startBilling()
        // One owned in-app purchase was added, so the INAPP fetch reports 1, no_ads counts as
        // purchased, and the subscription vip_month is not valid.
        assertTrue(host.calls.toString(), host.calls.contains("onPurchasedProductsFetched INAPP 1"))
        assertTrue(PurchaseManager.isNonConsumablePurchased("no_ads"))
        assertFalse(PurchaseManager.isSubscribeValid("vip_month"))
    }

    @Test
    fun acknowledgementAndUnacknowledgedOrders() {
        // Acknowledging tok-1 is expected to report false to the host.
        WCommercialSDK.ackPurchase("tok-1")
        waitFor { host.calls.any { it.startsWith("onAckPurchaseCallBack") } }
        assertTrue(host.calls.contains("onAckPurchaseCallBack false"))

        // The first fetch of unacknowledged orders is expected to reach the host with an empty
        // list.
        WCommercialSDK.fetchUnAckOrders()
        waitFor { host.calls.any { it.startsWith("onUnAckPurchaseListFetched") } }
        assertTrue(host.calls.contains("onUnAckPurchaseListFetched 0"))

        val request = Request.Builder().url("http://localhost/unack").build()
        val body = "{\"code\":200,\"message\":\"ok\",\"data\":[{\"purchase_token\":\"t1\",\"w_product_name\":\"coins_100\",\"quantity\":2}]}"
        // Feeds a server answer straight into UnAckOrderCallback: a code-200 body whose data array
        // holds one order, so the host then gets a list of size 1.
        UnAckOrderCallback(request).onResponse(OkHttpClient().newCall(request), Response.Builder().request(request)
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body.toResponseBody()).build())
        waitFor { host.calls.contains("onUnAckPurchaseListFetched 1") }
        assertTrue(host.calls.contains("onUnAckPurchaseListFetched 1"))
    }
}
