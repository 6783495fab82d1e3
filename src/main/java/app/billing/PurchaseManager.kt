/*
 * Holds the app's billing state in one singleton object. initConfig reads the consumable,
 * non-consumable and subscription ids from a config, stores each id's configured price, then
 * builds and connects a BillingClientWrapper with a BillingEventForwarder listener; only after
 * that does it set the initialized flag. Every later call that touches the client checks that flag
 * first, so initConfig must run before purchase, subscribe, onDestroy or reQueryProductDetails can
 * do anything. The purchased-item lists and the pending-purchase map are internal shared state
 * that this object reads and trims but never adds to.
 */
package app.billing

import ad.splash.AppHolder
import analytics.LocalStore
import analytics.Logger
import analytics.ThinkingTracker
import android.app.Activity
import android.app.Application
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.bean.BillingCode
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.enums.SupportState
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import crypto.StringDecryptor
import java.util.concurrent.ConcurrentHashMap

object PurchaseManager {
    /**
     * Assigned only in initConfig; every read is behind the initialized check, because reading a
     * lateinit property before assignment throws.
     */
    private lateinit var billingClient: BillingClientWrapper
    /**
     * Set only at the very end of initConfig, so an exception thrown earlier in that method leaves
     * it false and a later initConfig call runs the whole setup again.
     */
    private var initialized = false
    /**
     * Written by purchase, subscribe and setCurrentProductId; nothing in this object clears it.
     */
    internal var currentProductId: String? = null
    // 购买成功但是未消耗的订单
    val mSuccessPurchasesMap = ConcurrentHashMap<String, PurchaseInfo>()
    /**
     * Plain ArrayLists: getPurchaseInfoList copies this list and then subPurchasedInfoList into a
     * new list, and isSubscribeValid scans subPurchasedInfoList alone.
     */
    internal val nonConsumePurchasedInfoList = ArrayList<PurchaseInfo>()
    internal val subPurchasedInfoList = ArrayList<PurchaseInfo>()

    /**
     * getProductList hands out this same list, so holders of it see reQueryProductDetails clear
     * it.
     */
    internal val fetchedProductInfoList = ArrayList<ProductInfo>()

    /**
     * Maps product id to its trimmed price text; both initConfig and reQueryProductDetails
     * overwrite entries, so the latest config wins.
     */
    val mPriceHashMap = HashMap<String, String>()
    /**
     * Entries are set to true when a whole category has no ids; nothing here sets them back to
     * false.
     */
    internal val noProductFlags = HashMap<String, Boolean>()

    // Throws when none of the configured signatures matches the running app
    private fun verifySign() {
        // A null list skips the check entirely; the first matching signature returns without
        // throwing.
        AppHolder.checkSignList?.let { signList ->
            signList.forEach {
                if (FoolTools.isYou(AppHolder.mApplication, it.trim())) {
                    Logger.log(StringDecryptor.decrypt("", ""))
                    return
                }
            }
            // Reached only when the list exists but no entry matched, which includes an empty
            // list.
            throw IllegalArgumentException(StringDecryptor.decrypt("", ""))
        }
    }

    internal fun setNonConsumablePurchased(productId: String) {
        // The key is built the same way as in isNonConsumablePurchased, so the flag saved here is
        // the one read there.
        val prefKey = StringDecryptor.decrypt("", "") + productId
        LocalStore.save(prefKey, true)
    }

    // Reports the purchase revenue to the tracker and, when an Adjust event key is configured, to Adjust
    internal fun trackBillingRevenue(info: PurchaseInfo, purchaseData: String) {
        val priceMicros: Long?
        val currencyCode: String?
        val productType: Int
        // The product type codes 3, 1 and 2 are the same as the ones getProductType returns.
        if (info.skuProductType == SkuProductType.SUBSCRIPTION) {
            priceMicros = info.productInfo?.subscriptionOfferDetails?.get(0)?.pricingPhases
                ?.pricingPhaseList?.get(0)?.priceAmountMicros
            currencyCode = info.productInfo?.subscriptionOfferDetails?.get(0)?.pricingPhases
                ?.pricingPhaseList?.get(0)?.priceCurrencyCode
            productType = 3
        } else {
            priceMicros = info.productInfo?.oneTimePurchaseOfferDetails?.priceAmountMicros
            currencyCode = info.productInfo?.oneTimePurchaseOfferDetails?.priceCurrencyCode
            productType = if (info.skuProductType == SkuProductType.CONSUMABLE) 1 else 2
        }
        // micros to currency units
        val price = if (priceMicros != null) priceMicros / 1E6 else 0.0
        // The tracker receives the unit price times 1000, so 1.99 is sent as 1990.0.
        ThinkingTracker.trackBillingPurchaseRevenue(
            info.orderId,
            info.product,
            info.productInfo?.name ?: info.product,
            productType,
            price * 1000,
            currencyCode ?: StringDecryptor.decrypt("", ""),
            purchaseData
        )
        // Adjust gets the unscaled price and is called only when the trimmed event key is
        // non-empty; a null key also counts as empty.
        val adjustEventKey = AppHolder.sdkConfig?.gpConfig?.adjust_event_key?.trim()
        if (!TextUtils.isEmpty(adjustEventKey)) {
            val event = AdjustEvent(adjustEventKey)
            event.setRevenue(price, currencyCode ?: StringDecryptor.decrypt("", ""))
            Adjust.trackEvent(event)
        }
    }

    /**
     * The checks run in a fixed order: a null config, an already-initialized object, and a config
     * that does not need purchases each log and return without changing state.
     */
    fun initConfig(application: Application, gpConfig: GpConfig?) {
        if (gpConfig == null) {
            Logger.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            return
        }
        if (initialized) {
            return
        }
        if (!gpConfig.isNeedPurchase) {
            Logger.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            return
        }
        // A missing app id throws before any price, flag or client is set up.
        val appId = AppHolder.sdkConfig?.requestConfig?.app_id
        if (TextUtils.isEmpty(appId)) {
            Logger.logE(StringDecryptor.decrypt("", ""))
            throw IllegalArgumentException(StringDecryptor.decrypt("", ""))
        }

        // Ids are trimmed before they are passed to the client, and each one's price is recorded
        // at the same time.
        val consumeList = ArrayList<String>()
        gpConfig.consumableIds?.let {
            it.forEach { product ->
                mPriceHashMap[product.productId] = product.dollar_price.trim()
                consumeList.add(product.productId.trim())
            }
        }
        val nonConsumeList = ArrayList<String>()
        gpConfig.nonConsumableIds?.let {
            it.forEach { product ->
                mPriceHashMap[product.productId] = product.dollar_price.trim()
                nonConsumeList.add(product.productId.trim())
            }
        }
        // This flag is set only when both one-time categories are empty; a single empty category
        // does not set it.
        if (consumeList.isEmpty() && nonConsumeList.isEmpty()) {
            noProductFlags[StringDecryptor.decrypt("", "")] = true
        }
        // 订阅
        val subscribeList = ArrayList<String>()
        gpConfig.subscribeIds?.let {
            it.forEach { product ->
                mPriceHashMap[product.productId] = product.dollar_price.trim()
                subscribeList.add(product.productId.trim())
            }
        }
        if (subscribeList.isEmpty()) {
            noProductFlags[StringDecryptor.decrypt("", "")] = true
        }
        // The builder is configured, logging enabled and connected, and only then is the event
        // listener attached.
        billingClient = BillingClientWrapper(application)
            .setConsumableIds(consumeList)
            .setNonConsumableIds(nonConsumeList)
            .setSubscriptionIds(subscribeList)
            .enableLogging()
            .connect()

        billingClient.setBillingEventListener(BillingEventForwarder())

        initialized = true
    }

    /**
     * Returns false for any product that setNonConsumablePurchased has never saved.
     */
    fun isNonConsumablePurchased(productId: String): Boolean {
        val prefKey = StringDecryptor.decrypt("", "") + productId
        return LocalStore.getBoolean(prefKey, false)
    }

    /**
     * Returns true on the first stored subscription whose product matches the given string
     * exactly.
     */
    fun isSubscribeValid(product: String):Boolean {
        if (subPurchasedInfoList.isNullOrEmpty()) {
            return false
        }
         subPurchasedInfoList.forEach {
            if (product == it.product) return true
        }
        return false
    }

    /**
     * Returns false before initialization so that the lateinit client is never read.
     */
    fun isSupportProductDetail(): Boolean {
        return if (!initialized) {
            false
        } else billingClient.isSupportProductDetail() == SupportState.SUPPORTED
    }

    fun onDestroy() {
        if (initialized) {
            billingClient.release()
        }
    }

    /**
     * currentProductId is stored before the flow starts; verifySign runs after the launch call,
     * and any exception it throws goes to the caller.
     */
    fun purchase(activity: Activity, productId: String) {
        if (initialized) {
            currentProductId = productId
            billingClient.purchase(activity, productId)
            verifySign()
        } else {
            // When not initialized, the caller is told through the commercial callback, if one is
            // set, with CODE_CLIENT_NOT_READY and its message.
            AppHolder.hideLoadingDialog()
            AppHolder.mWCommercialAdCallBack?.onPurchaseFail(
                productId,
                BillingCode.CODE_CLIENT_NOT_READY,
                ErrorType.CLIENT_NOT_READY.toString(),
                BillingCode.getMessageByCode(BillingCode.CODE_CLIENT_NOT_READY)
            )
        }
    }

    /**
     * Follows the same order and not-ready path as purchase, but starts a subscription flow.
     */
    fun subscribe(activity: Activity, productId: String) {
        if (initialized) {
            currentProductId = productId
            billingClient.subscribe(activity, productId)
            verifySign()
        } else {
            AppHolder.hideLoadingDialog()
            AppHolder.mWCommercialAdCallBack?.onPurchaseFail(
                productId,
                BillingCode.CODE_CLIENT_NOT_READY,
                ErrorType.CLIENT_NOT_READY.toString(),
                BillingCode.getMessageByCode(BillingCode.CODE_CLIENT_NOT_READY)
            )
        }
    }

    fun setCurrentProductId(productId: String) {
        currentProductId = productId
    }

    fun acknowledgePurchase(productId: String) {
        mSuccessPurchasesMap.values.removeIf { it.product == productId }
    }

    fun getProductList(): List<ProductInfo> {
        return this.fetchedProductInfoList
    }

    /**
     * A product that has not been fetched gives a null type, which maps to 1, the same code as a
     * consumable.
     */
    fun getProductType(productId: String): Int {
        val productInfo = this.fetchedProductInfoList.firstOrNull { it.product == productId }

        val iapType = productInfo?.skuProductType
        return when (iapType) {
            null, SkuProductType.CONSUMABLE -> 1
            SkuProductType.NON_CONSUMABLE -> 2
            SkuProductType.SUBSCRIPTION -> 3
        }
    }

    /**
     *@return 返回已购买的内购项列表
     **/
    fun getPurchaseInfoList(): List<PurchaseInfo> {
        val result = ArrayList<PurchaseInfo>()
        if (nonConsumePurchasedInfoList.isNotEmpty()) {
            result.addAll(nonConsumePurchasedInfoList)
        }
        if (subPurchasedInfoList.isNotEmpty()) {
            result.addAll(subPurchasedInfoList)
        }
        return result
    }

    fun getUnAcknowledgePurchaseList(): List<PurchaseInfo> {
        // Returns a snapshot, so later changes to the map do not affect the returned list.
        return mSuccessPurchasesMap.values.toList()
    }

    /**
     * Clears the fetched products first and rebuilds the prices and flags from the stored
     * sdkConfig rather than a config passed in. If the object is not initialized, the client is
     * not asked to re-query and the list stays empty.
     */
    fun reQueryProductDetails() {
        fetchedProductInfoList.clear()
        val consumeList = ArrayList<String>()
        // A null config leaves all three id lists empty, so both no-product flags get set.
        val gpConfig = AppHolder.sdkConfig?.gpConfig
        gpConfig?.consumableIds?.let {
            it.forEach { product ->
                mPriceHashMap[product.productId] = product.dollar_price.trim()
                consumeList.add(product.productId.trim())
            }
        }
        val nonConsumeList = ArrayList<String>()
        gpConfig?.nonConsumableIds?.let {
            it.forEach { product ->
                mPriceHashMap[product.productId] = product.dollar_price.trim()
                nonConsumeList.add(product.productId.trim())
            }
        }
        if (consumeList.isEmpty() && nonConsumeList.isEmpty()) {
            noProductFlags[StringDecryptor.decrypt("", "")] = true
        }
        // 订阅
        val subscribeList = ArrayList<String>()
        gpConfig?.subscribeIds?.let {
            it.forEach { product ->
                mPriceHashMap[product.productId] = product.dollar_price.trim()
                subscribeList.add(product.productId.trim())
            }
        }
        if (subscribeList.isEmpty()) {
            noProductFlags[StringDecryptor.decrypt("", "")] = true
        }
        if (initialized) {
            billingClient.reQueryProductDetails()
        }
    }
}
