/*
 * Holds the host's application, a weak reference to its activity, the configuration lists and the
 * callbacks, and runs the library's startup. init must come first, because it sets the lateinit
 * mApplication that initAdjust, getMessageIntent and the LocalStore preferences read. It then
 * starts analytics, network listening, lifecycle callbacks, billing and the info config request.
 * checkPrivacy leads to initAd, which puts each configured platform into
 * ad.splash.AdConfig.mBusinessMap, and AdCacheManager only preloads slots whose platform there
 * reports init success. An unqualified AdConfig in this file is the billing order one.
 */
package ad.splash

import ad.loader.AdBusinessFactory
import analytics.DeviceIdProvider
import analytics.Logger
import analytics.ThinkingTracker
import android.app.Activity
import android.app.Application
import android.content.Intent
import app.billing.PurchaseManager
import app.billing.order.AdConfig
import app.consent.ConsentManager
import app.net.NetworkMonitor
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.WLogListener
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.BusinessBean
import com.example.ad_lib.sdk.bean.SDKConfig
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

// The library's central state: the host's app, activity, configuration and callback, and the start path
object AppHolder {
    /**
     * Exposed as a static field so Java callers can reach the object.
     */
    @JvmField
    val instance = this

    lateinit var mApplication: Application
    /**
     * Weak, so the holder never keeps a finished activity alive; every reader here handles a null
     * get().
     */
    var activityRef: WeakReference<Activity> = WeakReference(null)
    var mWCommercialAdCallBack: WCommercialSDKCallBack? = null
    var mWLogListener: WLogListener? = null
    var sdkConfig: SDKConfig? = null
    var businessList: List<BusinessBean> = emptyList()
    var adConfigList: List<AdConfigBean> = emptyList()
    var isApplicationInitialized = false
    var isOpenLog = false
    var isRemoveAd = false
    var mAdjustAttribution: AdjustAttribution? = null
    var mIsAdjustTimerOut = false
    var mIsAdjustInitSuccess = false
    var mFacebookAppEventsLogger: AppEventsLogger? = null
    private var mLoadingDialog: LoadingDialog? = null

    @JvmField
    var isAdjusting = false

    /**
     * Null until init sets sdkConfig.
     */
    val checkSignList: List<String>?
        get() = sdkConfig?.fool

    val gaId: String?
        get() = DeviceIdProvider.getGaId()

    fun init(
        activity: Activity,
        sdkConfig: SDKConfig,
        businessList: List<BusinessBean>,
        adConfigList: List<AdConfigBean>,
        callback: WCommercialSDKCallBack?
    ) {
        mApplication = activity.application
        activityRef = WeakReference(activity)
        this.sdkConfig = sdkConfig
        this.businessList = businessList
        this.adConfigList = adConfigList
        mWCommercialAdCallBack = callback
        isApplicationInitialized = true
        // The event logger is created only when the Facebook SDK has already started; otherwise it
        // stays null.
        if (FacebookSdk.isInitialized()) mFacebookAppEventsLogger = AppEventsLogger.newLogger(mApplication)
        DeviceIdProvider.getAdvertisingIdInfoAsync(mApplication)
        ThinkingTracker.initThinkingAnalyticsSDK(activity, sdkConfig.thConfig)
        try {
            NetworkMonitor.startListeningNetwork()
        } catch (e: Exception) {
            Logger.logE(e.toString())
        }
        SplashAdManager.registerActivityLifecycleCallbacks()
        PurchaseManager.initConfig(mApplication, sdkConfig.gpConfig)
        // A request that throws is marked as finished and failed. The config is still read below,
        // so its callback runs either way.
        try {
            AdConfig.requestInfoConfig()
        } catch (e: Exception) {
            Logger.logE(e.toString())
            AdConfig.requesting = false
            AdConfig.infoConfigFailed = true
        }
        AdConfig.getInfoConfig(BmsConfigCallback(Ref.BooleanRef()))
    }

    fun initAdjust() {
        // Does nothing while a start is in progress or after one is done. Without a configured
        // token, nothing starts.
        if (isAdjusting || mIsAdjustInitSuccess) return
        val token = sdkConfig?.ajConfig?.token ?: return
        isAdjusting = true
        val config = AdjustConfig(mApplication, token, AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setOnAttributionChangedListener { attribution -> mAdjustAttribution = attribution }
        Adjust.initSdk(config)
        // Success is recorded as soon as initSdk returns, before any attribution arrives; the
        // listener fills mAdjustAttribution later.
        mIsAdjustInitSuccess = true
        AdjustTimeoutTimer().start()
    }

    // Consent first (UMP), then the US privacy check, then the ads
    fun checkPrivacy() {
        // Without a live activity the consent step is skipped and the ads start at once.
        val activity = activityRef.get() ?: return initAd()
        ConsentManager.requestConsentInfoUpdate(activity, IpCheckCallback(Ref.BooleanRef(), activity))
    }

    fun initAd() {
        val activity = activityRef.get()
        val factory = AdBusinessFactory()
        // Names the factory doesn't know are skipped. A repeated name replaces its map entry, but
        // each business is still initialized, possibly with a null activity.
        businessList.forEach { bean ->
            val business = factory.getAdBusiness(bean.name) ?: return@forEach
            ad.splash.AdConfig.mBusinessMap[bean.name] = business
            business.init(activity, bean.appKey)
        }
    }

    fun showLoadingDialog() {
        val activity = activityRef.get() ?: return
        // Only one dialog shows at a time; a call while it shows does nothing.
        if (mLoadingDialog?.isShowing == true) return
        mLoadingDialog = LoadingDialog(activity).also { it.show() }
    }

    fun hideLoadingDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    /**
     * Null when the package has no launcher activity.
     */
    fun getMessageIntent(): Intent? =
        mApplication.packageManager.getLaunchIntentForPackage(mApplication.packageName)
}
