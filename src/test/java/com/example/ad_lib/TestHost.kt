/*
 * Shared fixtures for the library's tests: a sample host configuration, a host activity set-up and
 * a callback recorder. hostActivity puts an activity, its application, sampleConfig() and the
 * given callback into the static AppHolder, so later library calls in a test see the same host
 * state. Tests call it before anything that reads AppHolder. RecordingHost turns each callback
 * into a short string in calls, usually the method name plus a few arguments, which tests match
 * exactly or by prefix.
 */
package com.example.ad_lib

import ad.splash.AppHolder
import android.app.Activity
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import org.robolectric.Robolectric
import java.lang.ref.WeakReference
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.ProduceBean
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.bean.ThinkingConfig
import com.example.ad_lib.sdk.bean.UnAckOrderBean
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import io.odeeo.sdk.AdUnit

// A host app's configuration, as a game would hand it in
fun sampleConfig() = SDKConfig(
    "app-key",
    RequestConfig("sample_game", "1001"),
    AjConfig("adjust-token", null),
    ThinkingConfig("ta-app-id", "http://127.0.0.1:9/ta"),
    GpConfig(true, listOf(ProduceBean("coins_100", "0.99")), listOf(ProduceBean("no_ads", "2.99")),
        listOf(ProduceBean("vip_month", "4.99")), null),
    null,
    null
)

// A host activity whose app has handed the library its configuration and callback, as init does
fun hostActivity(host: WCommercialSDKCallBack?): Activity {
    // setup() takes the activity through create, start and resume, so it can serve as the host's
    // current activity.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    AppHolder.mApplication = activity.application
    // Held weakly, so the holder does not keep the activity alive by itself.
    AppHolder.activityRef = WeakReference(activity)
    AppHolder.sdkConfig = sampleConfig()
    // Null is allowed, for tests that need no host callback.
    AppHolder.mWCommercialAdCallBack = host
    return activity
}

// A host callback that writes down what it hears
class RecordingHost : WCommercialSDKCallBack {
    /**
     * Every callback appends here in arrival order and nothing clears the list, so tests read the
     * last entry or search the whole list.
     */
    val calls = mutableListOf<String>()
    override fun onAdjustCallBack(success: Boolean) { calls += "onAdjustCallBack $success" }
    /**
     * Only the success flag is recorded; the config text is dropped.
     */
    override fun onBMSConfigCallBack(success: Boolean, infoConfig: String?) { calls += "onBMSConfigCallBack $success" }
    override fun onInterstitialShow(adType: Int) { calls += "onInterstitialShow" }
    override fun onInterstitialShowFail(msg: String?, adType: Int) { calls += "onInterstitialShowFail" }
    override fun onInterstitialClose(adType: Int) { calls += "onInterstitialClose" }
    override fun onRewardVideoShow(adType: Int) { calls += "onRewardVideoShow" }
    override fun onRewardVideoShowFail(msg: String?, adType: Int) { calls += "onRewardVideoShowFail" }
    override fun onRewardVideoFinish(adType: Int) { calls += "onRewardVideoFinish" }
    override fun onRewardVideoClose(adType: Int) { calls += "onRewardVideoClose" }
    override fun onBannerShow() { calls += "onBannerShow" }
    override fun onBannerShowFail(msg: String?) { calls += "onBannerShowFail" }
    override fun onNativeShowFail(msg: String?) { calls += "onNativeShowFail" }
    override fun onNativeRemoved() { calls += "onNativeRemoved" }
    override fun onAudioShow(type: AdUnit.PlacementType) { calls += "onAudioShow $type" }
    override fun onAudioShowFail(type: AdUnit.PlacementType, msg: String?) { calls += "onAudioShowFail $type" }
    override fun onAudioClose(type: AdUnit.PlacementType, completed: Boolean) { calls += "onAudioClose $type" }
    /**
     * Records the product ids, for example onProductsFetched [coins_100, no_ads] for two products.
     */
    override fun onProductsFetched(list: List<ProductInfo>) { calls += "onProductsFetched ${list.map { it.product }}" }
    override fun onPurchaseSuccess(info: PurchaseInfo) { calls += "onPurchaseSuccess ${info.product}" }
    /**
     * msg is left out, so a failure reads, for example, onPurchaseFail coins_100 220002
     * PLATFORM_ERROR.
     */
    override fun onPurchaseFail(productId: String, code: Int, errorType: String, msg: String) { calls += "onPurchaseFail $productId $code $errorType" }
    /**
     * Only the type and the number of purchases are kept, for example onPurchasedProductsFetched
     * INAPP 1.
     */
    override fun onPurchasedProductsFetched(type: ProductType, purchases: List<PurchaseInfo>) { calls += "onPurchasedProductsFetched $type ${purchases.size}" }
    override fun onUnAckPurchaseListFetched(list: List<UnAckOrderBean>) { calls += "onUnAckPurchaseListFetched ${list.size}" }
    override fun onAckPurchaseCallBack(success: Boolean, msg: String?) { calls += "onAckPurchaseCallBack $success" }
    override fun onReviewTriggerFail(msg: String) { calls += "onReviewTriggerFail" }
    /**
     * The token is recorded so tests can tell which token reached the host.
     */
    override fun onFCMTokenCallBack(success: Boolean, token: String, err: String?) { calls += "onFCMTokenCallBack $success $token" }
    override fun onShareCallBack(success: Boolean, msg: String?) { calls += "onShareCallBack $success" }
    override fun onFbSuccess(info: FaceBookInfo) { calls += "onFbSuccess" }
}
