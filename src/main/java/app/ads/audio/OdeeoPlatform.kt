/*
 * Sets up the Odeeo audio ad SDK and supplies loaders for its four audio formats; every other
 * create method returns null. init() sets the log level, registers the init listener before
 * initializing, passes the Adjust ad ID as an extended user ID when Adjust provides it, and
 * registers a process lifecycle observer. That observer forwards app-wide resume and pause to the
 * SDK. trackAdRevenue keeps a per-ad-type count in LocalStore and reports it with each revenue
 * event.
 */
package app.ads.audio

import ad.loader.AdBusiness
import ad.loader.BaseAdLoader
import ad.splash.AdTypes
import ad.splash.AppHolder
import analytics.AdEventType
import analytics.LocalStore
import analytics.Logger
import analytics.MainThread
import analytics.ThinkingTracker
import crypto.StringDecryptor.decrypt
import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import io.odeeo.sdk.AdUnit
import io.odeeo.sdk.OdeeoSDK
import io.odeeo.sdk.common.LogLevel

/**
 * 管理 Odeeo 的初始化与估价
 */
object OdeeoPlatform : AdBusiness(), DefaultLifecycleObserver {

    override fun init(activity: Activity?, appKey: String) {
        //初始化SDK
        OdeeoSDK.setLogLevel(if (AppHolder.isOpenLog) LogLevel.Debug else LogLevel.None)
        Logger.log("${decrypt("", "")}$appKey")
        // The listener is set before initialize so the init result cannot arrive with no listener
        // in place.
        OdeeoSDK.setOnInitializationListener(SdkInitListener())
        OdeeoSDK.initialize(activity, appKey)

        // Adjust returns the ad ID through an async callback, so the extended user ID may be set
        // after initialize has already run.
        Adjust.getAdid {
            OdeeoSDK.setExtendedUserId(decrypt("", ""), it)
        }
        // Posted to the UI thread because androidx Lifecycle requires addObserver on the main
        // thread.
        MainThread.runOnUIThread {
            registerProcessObserver()
        }
    }

    /**
     * Process-level events fire when the whole app enters the foreground or background, not on
     * each activity change.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger.log(decrypt("", ""))
        OdeeoSDK.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger.log(decrypt("", ""))
        OdeeoSDK.onPause()
    }

    override fun isInitSuccess(): Boolean {
        return OdeeoSDK.isInitialized()
    }

    override fun retryAfterNetOk() {

    }

    override fun destroy(context: Context) {

    }

    override fun createBannerAd(): BaseAdLoader? {
        return null
    }

    override fun createInsertAd(): BaseAdLoader? {
        return null
    }

    override fun createVideoAd(): BaseAdLoader? {
        return null
    }

    override fun createRewardAd(): BaseAdLoader? {
        return null
    }

    override fun createNativeAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioBannerAd(): BaseAdLoader {
        return AudioBannerLoader()
    }

    override fun createAudioRewardedBannerAd(): BaseAdLoader {
        return RewardedAudioBannerLoader()
    }

    override fun createAudioIconAd(): BaseAdLoader {
        return AudioIconLoader()
    }

    override fun createAudioRewardedIconAd(): BaseAdLoader {
        return RewardedAudioIconLoader()
    }


    override fun createCustomAd(): BaseAdLoader? {
        return null
    }

    /**
     * Exhaustive over the four placement types, so no else branch is needed.
     */
    fun getAdType(placementType: AdUnit.PlacementType) = when (placementType) {
        AdUnit.PlacementType.AudioBannerAd -> decrypt("", "")
        AdUnit.PlacementType.RewardedAudioBannerAd -> decrypt("", "")
        AdUnit.PlacementType.AudioIconAd -> decrypt("", "")
        AdUnit.PlacementType.RewardedAudioIconAd -> decrypt("", "")
    }

    fun trackAdRevenue(revenue: Double, from: String, currencyCode: String) {
        val adTypeInt = AdTypes.getAdTypeValue(from)
        // The counter key is a fixed prefix plus the numeric ad type. For example, a stored 4
        // becomes 5, which is saved and then sent with the revenue.
        val value = LocalStore.getInt(decrypt("", "") + adTypeInt, 0) + 1
        LocalStore.save(decrypt("", "") + adTypeInt, value)
        ThinkingTracker.trackAudioAd(
            AdEventType.AudioAd,
            from, revenue, value
        )
    }

    private fun registerProcessObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

}
