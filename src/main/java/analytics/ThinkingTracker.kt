/*
 * Sends ad, billing, push, share, network-error and attribution data to a ThinkingData analytics
 * instance, which this singleton object holds and creates on demand. getInstance creates it from
 * AppHolder.sdkConfig's thConfig, preferring the current activity as context and falling back to
 * the application. sdkEnabled records whether that setup found a usable app id and server url, and
 * getInstance returns null unless it is true. Setup also starts Adjust on both paths, copies the
 * distinct id and gaid into Adjust, and registers dynamic super properties. Guarded track methods
 * exit early while sdkEnabled is false, so only unguarded callers can trigger the first setup.
 */
package analytics

import crypto.StringDecryptor

import ad.splash.AppHolder

import app.billing.PurchaseManager

import app.billing.order.AdConfig

import app.net.NetworkMonitor

import android.content.Context
import android.text.TextUtils

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import com.adjust.sdk.Adjust
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.ThinkingConfig

import java.util.Date
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ThinkingTracker {
    /**
     * Assigned only by initThinkingAnalyticsSDK from TDAnalytics.sInstances; while it stays null,
     * every getInstance call tries setup again.
     */
    private var sdkInstance: ThinkingAnalyticsSDK? = null
    /**
     * Set from the config check in initThinkingAnalyticsSDK before any SDK call runs, so it
     * reflects that check rather than whether TDAnalytics.init finished; most track methods return
     * at once while it is false.
     */
    private var sdkEnabled = false // sdk 初始化是否可用
    /**
     * Not assigned anywhere inside this object; it only holds whatever value is written to it.
     */
    var sdkStartTimeMills: Long = 0 //sdk 初始化开始时间

    //region 埋点
    fun getTimeByTimeMillis(timeMills: Long): String {
        // Wraps the millis in a Date and uses the same SDK time-zone formatting, so it also yields
        // an empty string when the SDK is unavailable.
        return getTimeByDate(Date(timeMills))
    }

    /**
     * 按 SDK 的时区设置返回指定日期的时间字符串
     */
    fun getTimeByDate(date: Date): String {
        // Calling getInstance here can itself trigger the first setup; an empty string comes back
        // when there is no enabled instance or when getTimeString returns null.
        val thinkingInstance = getInstance()
        if (null != thinkingInstance) {
            val timeString = thinkingInstance.getTimeString(date)
            if (null != timeString) {
                return timeString
            }
        }
        return ""
    }

    fun getInstance(): ThinkingAnalyticsSDK? {
        // Setup is attempted only while no instance exists; if sdkConfig or thConfig is null
        // nothing happens and the next call tries again, and with a config lacking an id or url
        // each call reaches the disabled branch, which starts Adjust again.
        if (sdkInstance == null) {
            try {
                AppHolder.sdkConfig?.thConfig?.let {
                    // The live activity is preferred as the context; the application is used only
                    // once AppHolder reports it initialized, and with neither the call does no
                    // setup and returns null.
                    val curActivity = AppHolder.activityRef.get()
                    if (null != curActivity) {
                        initThinkingAnalyticsSDK(curActivity, it)
                    } else if (AppHolder.isApplicationInitialized) {
                        initThinkingAnalyticsSDK(AppHolder.mApplication, it)
                    }
                }
            } catch (e: Exception) {
                // Any setup exception is printed and swallowed, so callers see null instead of a
                // crash.
                e.printStackTrace()
            }
        }
        // An instance that exists is still hidden whenever sdkEnabled is false, so every
        // getInstance()?. call becomes a no-op.
        return if (sdkEnabled) {
            sdkInstance
        } else {
            null
        }
    }

    /**
     * 初始化 sdk
     */
    fun initThinkingAnalyticsSDK(context: Context, thinkingConfig: ThinkingConfig?) {
        // A null config, an empty app_id or an empty server_url each take the disabled path.
        if (thinkingConfig == null || TextUtils.isEmpty(thinkingConfig.app_id) || TextUtils.isEmpty(
                thinkingConfig.server_url
            )
        ) {
            // On this path Adjust is still started before returning, so Adjust runs with or
            // without analytics, but none of the SDK setup below happens.
            sdkEnabled = false
            Logger.log(StringDecryptor.decrypt("", ""))
            //直接初始化adjust
            AppHolder.initAdjust()
            return
        } else {
            sdkEnabled = true
        }
        // The id and url are trimmed before they reach TDConfig.
        val config = TDConfig.getInstance(
            context,
            thinkingConfig.app_id.trim(),
            thinkingConfig.server_url.trim())
        // This default zone is the one getTimeByDate formats with, separate from the device zone
        // reported in the super properties.
        config.setDefaultTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")))
        config.mode = TDConfig.ModeEnum.NORMAL
        TDAnalytics.init(config)
        // The instance is looked up by the config's name after init; if the lookup misses,
        // sdkInstance stays null while sdkEnabled is true, so getInstance returns null and retries
        // setup.
        sdkInstance = TDAnalytics.sInstances[config.name]
        Logger.log(StringDecryptor.decrypt("", ""))
        // trackSDKInit has an empty body, so no init event is actually sent.
        trackSDKInit(StringDecryptor.decrypt("", ""))
        // Runs after sdkEnabled became true, since checkTaLog returns early otherwise.
        checkTaLog()

        //进行时间校准
        TDAnalytics.calibrateTime(System.currentTimeMillis())
        // The distinct id is added as an Adjust global callback parameter just before Adjust is
        // started on the next step.
        Adjust.addGlobalCallbackParameter(StringDecryptor.decrypt("", ""), TDAnalytics.getDistinctId())
        //初始化adjust
        AppHolder.initAdjust()
        // login runs after Adjust is started, so the gaid parameter it adds also goes to the
        // running Adjust instance.
        login()
        // The SDK calls this lambda for dynamic super properties; it keeps the context passed to
        // this setup call.
        TDAnalytics.setDynamicSuperProperties { buildSuperProperties(context) }
    }

    /**
     * 日志开关
     */
    fun checkTaLog() {
        // Logging turns on when the app log flag is set or the remote switch equals exactly 1; any
        // other switch value leaves it off unless the app flag is set.
        if (!sdkEnabled) return
        val enableLog = AppHolder.isOpenLog || AdConfig.taLogSwitch == 1
        TDAnalytics.enableLog(enableLog)
    }

    /**
     * Only AD_SHOW produces an event, carrying adChannel (default 4); every other type, including
     * the else branch, sends nothing.
     */
    fun trackAdSplash(
        adType: AdEventType, elapsedTime: Float? = 0f,
        retryCount: Int? = 0, errorMsg: String? = StringDecryptor.decrypt("", ""),
        adChannel: Int? = 4
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            when (adType) {
                AdEventType.AD_REQUEST -> {}
                AdEventType.AD_LOAD_REQUEST -> {}
                AdEventType.AD_LOAD -> {}
                AdEventType.AD_LOAD_FAILED -> {}
                AdEventType.AD_SHOW_REQUEST -> {}
                AdEventType.AD_SHOW -> {
                    // org.json removes a key when put gets a null value, so a null adChannel sends
                    // the event without a channel.
                    eventProperties.put(StringDecryptor.decrypt("", ""), adChannel)
                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }
                AdEventType.AD_SHOW_FAILED -> {}
                AdEventType.AD_CLICK -> {}
                AdEventType.AD_CLOSE -> {
                }
                AdEventType.AD_REWARD -> {}
                else -> {}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as trackAdSplash with channel default 2; only AD_SHOW is sent, and the other
     * arguments have no defaults, so callers must pass them.
     */
    fun trackInterAd(
        adType: AdEventType, elapsedTime: Float?,
        retryCount: Int?, errorMsg: String?,
        adChannel: Int? = 2
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            when (adType) {
                AdEventType.AD_REQUEST -> {}
                AdEventType.AD_LOAD_REQUEST -> {}
                AdEventType.AD_LOAD -> {}
                AdEventType.AD_LOAD_FAILED -> {}
                AdEventType.AD_SHOW_REQUEST -> {}
                AdEventType.AD_SHOW -> {
                    eventProperties.put(StringDecryptor.decrypt("", ""), adChannel)
                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }
                AdEventType.AD_SHOW_FAILED -> {}
                AdEventType.AD_CLICK -> {}
                AdEventType.AD_CLOSE -> {}
                AdEventType.AD_REWARD -> {}
                else -> {}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern with channel default 1: an AD_SHOW event with the channel, nothing for any
     * other type.
     */
    fun trackRVAd(
        adType: AdEventType, elapsedTime: Float?,
        retryCount: Int?, errorMsg: String?,
        adChannel: Int? = 1
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            when (adType) {
                AdEventType.AD_REQUEST -> {}
                AdEventType.AD_LOAD_REQUEST -> {}
                AdEventType.AD_LOAD -> {}
                AdEventType.AD_LOAD_FAILED -> {}
                AdEventType.AD_SHOW_REQUEST -> {}
                AdEventType.AD_SHOW -> {
                    eventProperties.put(StringDecryptor.decrypt("", ""), adChannel)
                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }
                AdEventType.AD_SHOW_FAILED -> {}
                AdEventType.AD_CLICK -> {}
                AdEventType.AD_CLOSE -> {}
                AdEventType.AD_REWARD -> {}
                else -> {}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern with channel default 5: only AD_SHOW sends an event, with the channel as its
     * one property.
     */
    fun trackAdNative(
        adType: AdEventType, elapsedTime: Float? = 0f,
        retryCount: Int? = 0, errorMsg: String? = StringDecryptor.decrypt("", ""),
        adChannel: Int? = 5
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            when (adType) {
                AdEventType.AD_REQUEST -> {

                }

                AdEventType.AD_LOAD_REQUEST -> {

                }

                AdEventType.AD_LOAD -> {

                }

                AdEventType.AD_LOAD_FAILED -> {

                }

                AdEventType.AD_SHOW_REQUEST -> {

                }

                AdEventType.AD_SHOW -> {
                    eventProperties.put(StringDecryptor.decrypt("", ""), adChannel)
                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }

                AdEventType.AD_SHOW_FAILED -> {

                }

                AdEventType.AD_CLICK -> {

                }

                AdEventType.AD_CLOSE -> {

                }

                AdEventType.AD_REWARD -> {

                }
                else -> {}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackBannerAd(adType: AdEventType) {
        // 横幅广告不上报事件
    }

    /**
     * Three types send events: AD_SHOW_REQUEST with the location, AD_SHOW with location, revenue
     * and channel, and AD_SHOW_FAILED with location, format and source.
     */
    fun trackAudioAd(
        adType: AdEventType, locationId: String, adRevenue: Double? = 0.0,
        adChannel: Int? = 0, adFormat: Int? = 0, adSrc: String? = ""
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            when (adType) {
                AdEventType.AD_REQUEST -> {

                }

                AdEventType.AD_LOAD_REQUEST -> {

                }

                AdEventType.AD_LOAD -> {

                }

                AdEventType.AD_LOAD_FAILED -> {

                }

                AdEventType.AD_SHOW_REQUEST -> {
                    // Each branch tracks its own event name, so request, show and failure can be
                    // counted apart.
                    eventProperties.put(StringDecryptor.decrypt("", ""), locationId)
                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }

                AdEventType.AD_SHOW -> {
                    eventProperties.put(StringDecryptor.decrypt("", ""), locationId)
                    // org.json rejects NaN or infinite numbers with JSONException; the catch
                    // swallows it, so a show with such a revenue sends no event at all.
                    eventProperties.put(StringDecryptor.decrypt("", ""), adRevenue)
                    eventProperties.put(StringDecryptor.decrypt("", ""), adChannel)
                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }

                AdEventType.AD_SHOW_FAILED -> {
                    // The failure event carries format and source instead of revenue and channel;
                    // null defaults would drop those keys.
                    eventProperties.put(StringDecryptor.decrypt("", ""), locationId)

                    eventProperties.put(StringDecryptor.decrypt("", ""), adFormat)
                    eventProperties.put(StringDecryptor.decrypt("", ""), adSrc)

                    getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
                }

                AdEventType.AD_CLICK -> {

                }

                AdEventType.AD_CLOSE -> {

                }

                AdEventType.AD_REWARD -> {

                }
                else -> {}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * All five values go into one event; the try wraps only the puts, so logging and tracking
     * still run after a failed put.
     */
    fun trackAdRevenue(
        adChannel: Int,
        adUnitId: String,
        revenue: Double,
        adNetwork: String,
        adFormat: Int
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), adChannel)
            eventProperties.put(StringDecryptor.decrypt("", ""), adUnitId)
            eventProperties.put(StringDecryptor.decrypt("", ""), revenue)
            eventProperties.put(StringDecryptor.decrypt("", ""), adNetwork)
            eventProperties.put(StringDecryptor.decrypt("", ""), adFormat)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Logs the event properties appended to a prefix from StringDecryptor, just before the
        // event is tracked.
        Logger.log(StringDecryptor.decrypt("", "") + eventProperties)
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Records the product id and whether it is a subscription at the moment a purchase is
     * requested.
     */
    fun trackBillingPurchaseRequest(productId: String, isSubProduct: Boolean) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), productId)
            eventProperties.put(StringDecryptor.decrypt("", ""), isSubProduct)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Records whether an order was created, with the product, subscription flag and purchase type.
     */
    fun trackBillingOrderCreateStatus(
        productId: String,
        isPaySubscription: Boolean,
        orderIsCreated: Boolean,
        purchaseType: String,
        errorType: Int,
        errorMsg: String
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), productId)
            eventProperties.put(StringDecryptor.decrypt("", ""), isPaySubscription)
            eventProperties.put(StringDecryptor.decrypt("", ""), purchaseType)
            eventProperties.put(StringDecryptor.decrypt("", ""), orderIsCreated)
            // Error type and message are attached only when the order was not created; a created
            // order sends four properties.
            if (!orderIsCreated) {
                eventProperties.put(StringDecryptor.decrypt("", ""), errorType)
                eventProperties.put(StringDecryptor.decrypt("", ""), errorMsg)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Records the product and subscription flag for issued props.
     */
    fun trackBillingPropsIssued(
        productId: String,
        isPaySubscription: Boolean,
        errorCode: Int,
        errorMsg: String
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), productId)
            eventProperties.put(StringDecryptor.decrypt("", ""), isPaySubscription)
            // By this condition error code and message are included only when isPaySubscription is
            // false; a subscription sends just product and flag.
            if (!isPaySubscription) {
                eventProperties.put(StringDecryptor.decrypt("", ""), errorCode)
                eventProperties.put(StringDecryptor.decrypt("", ""), errorMsg)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Records product, subscription flag and purchase type on success; a failed put still lets the
     * event go out.
     */
    fun trackBillingPurchaseSuccess(productId: String, isPaySubscription: Boolean, purchaseType: String) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), productId)
            eventProperties.put(StringDecryptor.decrypt("", ""), isPaySubscription)
            eventProperties.put(StringDecryptor.decrypt("", ""), purchaseType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Records product, purchase type, error code and error message on failure.
     */
    fun trackBillingPurchaseFailed(
        productId: String,
        purchaseType: String,
        errorCode: Int,
        errorMsg: String
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), productId)
            eventProperties.put(StringDecryptor.decrypt("", ""), purchaseType)
            eventProperties.put(StringDecryptor.decrypt("", ""), errorCode)
            eventProperties.put(StringDecryptor.decrypt("", ""), errorMsg)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Sends order, transaction and revenue details plus a price looked up per product.
     */
    fun trackBillingPurchaseRevenue(
        orderId: String,
        productId: String,
        purchaseType: String,
        channel: Int,
        adjustRevenueValue: Double,
        transactionId: String,
        assumeRiskPolicy: String
    ) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), orderId)
            eventProperties.put(StringDecryptor.decrypt("", ""), productId)
            eventProperties.put(StringDecryptor.decrypt("", ""), purchaseType)
            eventProperties.put(StringDecryptor.decrypt("", ""), channel)
            eventProperties.put(StringDecryptor.decrypt("", ""), adjustRevenueValue)
            eventProperties.put(StringDecryptor.decrypt("", ""), transactionId)
            eventProperties.put(StringDecryptor.decrypt("", ""), assumeRiskPolicy)
            val priceHashMap = PurchaseManager.mPriceHashMap
            // 优先使用后台配置的价格，其次使用本地价格
            if (AdConfig.mBmsPriceHashMap.containsKey(productId)) {
                eventProperties.put(StringDecryptor.decrypt("", ""), AdConfig.mBmsPriceHashMap[productId]?.toFloat())
            } else if (priceHashMap.containsKey(productId)) {
                eventProperties.put(StringDecryptor.decrypt("", ""), priceHashMap[productId]?.toFloat())
            }
        } catch (e: Exception) {
            // The catch here covers any Exception, not just JSONException, so a failed lookup
            // still lets the event be tracked with whatever was added.
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    fun trackInterfaceError(interfaceUrl: String, errorCode: Int, errorMsg: String) {
        try {
            // No sdkEnabled guard: a null network state counts as unavailable and skips the
            // report, while with a network the getInstance call may run the first setup.
            if (NetworkMonitor.isNetAvailable.value != true) return
            val eventProperties = JSONObject()
            eventProperties.put(StringDecryptor.decrypt("", ""), interfaceUrl)
            eventProperties.put(StringDecryptor.decrypt("", ""), errorCode)
            eventProperties.put(StringDecryptor.decrypt("", ""), errorMsg)
            getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The ids go into one JSON array set as a user property through user_uniqAppend rather than as
     * an event; an empty list sends an empty array.
     */
    fun trackPushIds(ids: List<String>) {
        try {
            val eventProperties = JSONObject()
            val jsonArray = JSONArray()
            for (id in ids) {
                jsonArray.put(id)
            }
            eventProperties.put(StringDecryptor.decrypt("", ""), jsonArray)
            getInstance()?.user_uniqAppend(eventProperties)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    fun trackIsUploadPostPermission(isUploadPostPermission: Boolean) {
        val eventProperties = JSONObject()
        // The stored flag is 1, 0, or -1 when never saved; user_set runs only when the new value
        // differs. Example: stored 1 with true does nothing; stored 1 with false saves 0, then
        // sends.
        val lastSwitch = LocalStore.getInt(StringDecryptor.decrypt("", ""), -1)
        if (lastSwitch == -1 || lastSwitch != if (isUploadPostPermission) 1 else 0) {
            // The value is saved before the SDK call, so if getInstance returns null the change is
            // still recorded and is not sent on a later call with the same value.
            LocalStore.save(StringDecryptor.decrypt("", ""), if (isUploadPostPermission) 1 else 0)
            eventProperties.put(StringDecryptor.decrypt("", ""), isUploadPostPermission)
            getInstance()?.user_set(eventProperties)
        }
    }

    /**
     * Unguarded like the other push methods, so this can also trigger the first setup.
     */
    fun trackSDKPushReceive(pushId: String) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put(StringDecryptor.decrypt("", ""), pushId)
            getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    /**
     * Same shape as the receive report, with its own event name.
     */
    fun trackSDKPushClick(pushId: String) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put(StringDecryptor.decrypt("", ""), pushId)
            getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    /**
     * sdk初始化，当前不上报事件
     */
    fun trackSDKInit(interfaceUrl: String) {
    }

    /**
     * Sends one share-type property when sharing is requested.
     */
    fun trackSDKShareRequest(shareType: Int) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), shareType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Sends the share type again under the success event name.
     */
    fun trackSDKShareSuccess(shareType: Int) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), shareType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    /**
     * Adds the error text alongside the share type for failures.
     */
    fun trackSDKShareFail(shareType: Int, error: String) {
        if (!sdkEnabled) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), shareType)
            eventProperties.put(StringDecryptor.decrypt("", ""), error)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.track(StringDecryptor.decrypt("", ""), eventProperties)
    }

    fun trackAdjustProperty(referrer: String, campaign: String, clickId: String) {
        // The guard comes before the stored flag is read, so a call while disabled leaves the flag
        // unset and a later enabled call can still upload.
        if (!sdkEnabled) return
        val isFirstAdjustInfoUpload = LocalStore
            .getBoolean(StringDecryptor.decrypt("", ""), false)
        // Once the stored flag is true, every later call returns here, making the upload one-time
        // per install.
        if (isFirstAdjustInfoUpload) return
        val eventProperties = JSONObject()
        try {
            eventProperties.put(StringDecryptor.decrypt("", ""), referrer)
            eventProperties.put(StringDecryptor.decrypt("", ""), campaign)
            // The click id is included only when non-empty; referrer and campaign are always
            // present.
            if (!TextUtils.isEmpty(clickId)) {
                eventProperties.put(StringDecryptor.decrypt("", ""), clickId)
            }
            // Adds one fixed key and value, both supplied by StringDecryptor.
            eventProperties.put(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
            // The flag is saved after the puts and before user_setOnce, so a null instance on the
            // next step still marks the upload done.
            LocalStore.save(StringDecryptor.decrypt("", ""), true)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        getInstance()?.user_setOnce(eventProperties)
    }

    // --------------------SDK 上传数据方法--------------------------------------------
    fun enableAutoTrack() {
        // Combines the configured auto-track bit flags with OR. Example: a list of 1 and 2 gives
        // 3, and an empty list gives 0.
        if (!sdkEnabled) return
        // 合并所有自动采集类型
        var autoTrackPara = 0
        for (autoTrackType in AdConfig.mAutoTrackTypeList) {
            autoTrackPara = autoTrackPara or autoTrackType
        }
        Logger.log(StringDecryptor.decrypt("", "") + autoTrackPara)
        TDAnalytics.enableAutoTrack(autoTrackPara)
    }

    /**
     * Built fresh each time the SDK asks for super properties; a failed put still returns the
     * properties added so far.
     */
    private fun buildSuperProperties(context: Context?): JSONObject {
        val properties = JSONObject()
        try {
            // With daylight set to false, this reports the device zone's standard-time short name
            // even during daylight saving.
            properties.put(StringDecryptor.decrypt("", ""), TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
            // The context may be null because the parameter type allows it.
            properties.put(StringDecryptor.decrypt("", ""), WCommercialSDK.getSDKVersionName(context))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return properties
    }

    //endregion

    //region 登录信息
    /**
     * 更新 gaid 参数
     */
    fun login() {
        // An empty gaid means no login and no Adjust parameter; calling again once the id is
        // readable sets both, using the gaid as the login id.
        if (!sdkEnabled) return
        val gaid = DeviceIdProvider.getGaId()
        if (!TextUtils.isEmpty(gaid)) {
            TDAnalytics.login(gaid)
            Adjust.addGlobalCallbackParameter(
                StringDecryptor.decrypt("", ""),
                gaid
            )
        }
    }

    //endregion
}
