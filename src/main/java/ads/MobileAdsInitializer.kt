/*
 * Starts the Mobile Ads SDK with an activity. Once the SDK reports completion, the callback logs,
 * checks the ad cache, sends an init analytics event and triggers the splash ad, in that order.
 */
package ads

import ad.splash.AdCacheManager
import ad.splash.SplashAdManager
import analytics.Logger
import analytics.ThinkingTracker
import android.app.Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import crypto.StringDecryptor

class MobileAdsInitializer(private val activity: Activity) {
    fun initialize() {
        MobileAds.initialize(activity, ::onInitialized)
    }
}

private fun onInitialized(initializationStatus: InitializationStatus) {
    Logger.log(StringDecryptor.decrypt("", ""))
    AdCacheManager.checkAdCache()
    ThinkingTracker.trackSDKInit(StringDecryptor.decrypt("", ""))
    SplashAdManager.triggerSplash()
}
