/*
 * The order of calls matters: set the id lists and the callback, then connect, which builds the
 * client and starts the connection with the in-app and subscription ids. queryProducts caches the
 * ProductDetails that launching a flow and building a purchase's ProductInfo both need. purchase
 * and subscribe create an order first. Updates from Play reach onPurchasesUpdated, which reports
 * the batch and starts one order coroutine per purchase. onOrderCreated prices a purchase and runs
 * PurchaseVerifier on IO.
 */
package app.billing

import ad.splash.AppHolder
import analytics.LocalStore
import analytics.Logger
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.enums.SupportState
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The library's side of Play billing: connects, lists the configured products, runs purchases through the order
// server (create order, billing flow, verify) and reports each step to its BillingCallback
class BillingClientWrapper(private val application: Application) {
    /**
     * The setters append, so calling one twice keeps the ids from both calls, duplicates included.
     */
    private val consumableIds = ArrayList<String>()
    private val nonConsumableIds = ArrayList<String>()
    private val subscriptionIds = ArrayList<String>()
    /**
     * Filled by queryProducts. Launching a flow and building a purchase's ProductInfo both need
     * the product's entry here.
     */
    private val productDetailsMap = HashMap<String, ProductDetails>()
    private val uiHandler = Handler(Looper.getMainLooper())
    private var loggingEnabled = false
    private var retryCount = 0
    /**
     * Set by connect; any call that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * startOrder refuses to begin an order while this is false.
     */
    var isConnected = false
    var callback: BillingCallback? = null

    fun setConsumableIds(ids: ArrayList<String>) = apply { consumableIds.addAll(ids) }

    fun setNonConsumableIds(ids: ArrayList<String>) = apply { nonConsumableIds.addAll(ids) }

    fun setSubscriptionIds(ids: ArrayList<String>) = apply { subscriptionIds.addAll(ids) }

    fun enableLogging() = apply { loggingEnabled = true }

    fun setBillingEventListener(listener: BillingCallback) {
        callback = listener
    }

    fun connect() = apply {
        // Every purchase update from Play comes back through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(application)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    private fun startConnection() =
        billingClient.startConnection(BillingSetupListener(this, ArrayList(consumableIds + nonConsumableIds), subscriptionIds))

    fun retryConnection() {
        // The count is checked before it grows. Counts 0, 1 and 2 pass and schedule reconnects
        // after 1, 2 and 3 seconds; from the fourth call on, nothing is scheduled.
        if (retryCount++ < 3) uiHandler.postDelayed({ startConnection() }, 1000L * retryCount)
    }

    fun logMessage(message: String) {
        if (loggingEnabled) Logger.log(message)
    }

    fun reportError(message: String) = Logger.logE(message)

    fun findUiHandler(): Handler = uiHandler

    /**
     * Any response code other than OK counts as not supported.
     */
    fun isSupportProductDetail(): SupportState =
        if (billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode ==
            BillingClient.BillingResponseCode.OK
        ) SupportState.SUPPORTED else SupportState.NOT_SUPPORTED

    fun release() = billingClient.endConnection()

    fun queryProducts(type: String, skus: ArrayList<String>) {
        val products = skus.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        // On a non-OK result only the debug message is logged, when logging is on, and no callback
        // fires. On OK, each detail is cached and turned into ProductInfo, with its kind taken
        // from the id lists. The list is handed to the callback on the main thread under the
        // requested type string, and the owned purchases of the same type are queried next.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync logMessage(result.debugMessage)
            val infos = list.map { details ->
                productDetailsMap[details.productId] = details
                ProductInfo(skuProductType(details.productId), details)
            }.toMutableList()
            uiHandler.post { callback?.onProductsFetched(type, infos) }
            queryPurchases(type)
        }
    }

    private fun queryPurchases(type: String) {
        // The result code is not checked. The returned purchases are reported as SUBS for the
        // subscription type and as INAPP for any other type.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, purchases ->
            val productType = if (type == BillingClient.ProductType.SUBS) ProductType.SUBS else ProductType.INAPP
            val infos = purchases.map { toPurchaseInfo(it) }
            uiHandler.post { callback?.onPurchasedProductsFetched(productType, infos) }
        }
    }

    // The setup listener queries the products once the connection stands
    fun reQueryProductDetails() = startConnection()

    /**
     * The ProductType ordinal travels as the order's type code.
     */
    fun purchase(activity: Activity, productId: String) = startOrder(activity, productId, ProductType.INAPP.ordinal)

    fun subscribe(activity: Activity, productId: String) = startOrder(activity, productId, ProductType.SUBS.ordinal)

    private fun startOrder(activity: Activity, productId: String, typeCode: Int) {
        // When not connected, the call is reported as CLIENT_NOT_READY with BILLING_UNAVAILABLE
        // and no order is created.
        if (!isConnected) {
            callback?.onBillingError(this, BillingResponse(ErrorType.CLIENT_NOT_READY, "", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE))
            return
        }
        // Order creation runs in a new main-thread coroutine.
        CoroutineScope(Dispatchers.Main).launch { CreateOrderCoroutine(productId, this@BillingClientWrapper, activity, typeCode).createOrder() }
    }

    // The order is created: launch the Play billing flow of the product
    fun reportError(activity: Activity, productId: String, typeCode: Int) {
        val details = productDetailsMap[productId]
        // A product that queryProducts has not fetched can't be launched; it is reported as
        // ITEM_UNAVAILABLE with its id.
        if (details == null) {
            callback?.onBillingError(this, BillingResponse(ErrorType.BILLING_ERROR, productId, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE))
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK code, a user cancel included, or a null list ends here as PLATFORM_ERROR.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            callback?.onBillingError(this, BillingResponse(ErrorType.PLATFORM_ERROR, result))
            return
        }
        val infos = purchases.map { toPurchaseInfo(it) }.toMutableList()
        // The whole batch is reported first. Then each purchase gets its own order coroutine,
        // typed SUBS when its id is a subscription and INAPP otherwise.
        callback?.onProductsPurchased(infos)
        infos.forEach { info ->
            val type = if (info.skuProductType == SkuProductType.SUBSCRIPTION) ProductType.SUBS else ProductType.INAPP
            CoroutineScope(Dispatchers.Main).launch { CreateProductOrderCoroutine(info, type, this@BillingClientWrapper).createOrder() }
        }
    }

    // The order of a purchase is created: verify it with the order server
    fun onOrderCreated(purchaseInfo: PurchaseInfo, orderId: String, track: Boolean) {
        // Returns silently when there is no config or no cached product details, so no
        // verification starts.
        val config = AppHolder.sdkConfig ?: return
        val productInfo = purchaseInfo.productInfo ?: return
        val offer = productInfo.oneTimePurchaseOfferDetails
        val phase = productInfo.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        // A one-time offer's price wins; otherwise the first pricing phase of the first
        // subscription offer is used, else 0. For example, 4990000 micros become 4.99 in the
        // verifier call.
        val priceMicros = offer?.priceAmountMicros ?: phase?.priceAmountMicros ?: 0L
        val currency = offer?.priceCurrencyCode ?: phase?.priceCurrencyCode ?: ""
        // Keyed by purchase token in LocalStore, the order id outlives the process.
        LocalStore.save(purchaseInfo.purchaseToken, orderId)
        // Verification runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            PurchaseVerifier(
                purchaseInfo, config, PurchaseManager.getProductType(purchaseInfo.product),
                PurchaseManager.mPriceHashMap[purchaseInfo.product], priceMicros / 1E6, currency, orderId, productInfo,
                this@BillingClientWrapper, track
            ).verify()
        }
    }

    private fun skuProductType(productId: String) = when (productId) {
        in subscriptionIds -> SkuProductType.SUBSCRIPTION
        in nonConsumableIds -> SkuProductType.NON_CONSUMABLE
        else -> SkuProductType.CONSUMABLE
    }

    private fun toPurchaseInfo(purchase: Purchase): PurchaseInfo {
        // Only the first product of a purchase is used, and its ProductInfo is null when its
        // details weren't cached.
        val productId = purchase.products[0]
        val productInfo = productDetailsMap[productId]?.let { ProductInfo(skuProductType(productId), it) }
        return PurchaseInfo(
            productInfo, productId, skuProductType(productId), purchase.orderId, purchase.purchaseToken,
            purchase.originalJson, purchase.signature, purchase.quantity, purchase.isAcknowledged
        )
    }

    companion object {
        /**
         * Returns the same handler as the instance method, for callers that hold a wrapper.
         */
        fun findUiHandler(wrapper: BillingClientWrapper): Handler = wrapper.uiHandler
    }
}
