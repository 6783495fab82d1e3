/*
 * Reacts to splash ad lifecycle callbacks by updating shared flags on SplashAdManager, reporting
 * each event to ThinkingTracker and passing show, show-failure and close events on to AppHolder's
 * commercial callback. The flags tie the callbacks together: adBlocked is set while an ad is shown
 * and cleared on close or show failure, and retryLoad decides whether a freshly filled ad is shown
 * at once. After a close or a failed show, the splash slot is emptied and loadSplashAd(false)
 * starts the next load. When adType or content matches one of two decrypted labels, the matching
 * reward-video or interstitial callback fires and the loading dialog is hidden.
 */
package ad.splash

import crypto.StringDecryptor
import ad.loader.AdListener2
import ad.loader.BaseAdLoader
import analytics.AdEventType
import analytics.LocalStore
import analytics.Logger
import analytics.ThinkingTracker
import io.odeeo.sdk.OdeeoSDK

class SplashAdListener : AdListener2 {
    override fun onRequest() {
        Logger.log(StringDecryptor.decrypt("", ""))
    }

    override fun onFillFailed(code: Int?, message: String?, value: Float?) {
        // A failed fill clears retryLoad, so a later onFill will not show an ad by itself until
        // SplashAdManager sets the flag again.
        SplashAdManager.retryLoad = false
        Logger.log(
            StringDecryptor.decrypt("", "") + code +
                StringDecryptor.decrypt("", "") + message
        )
        // The failure is reported twice: first as LOAD_FAILED with the code and message, then as
        // FILL_FAILED with the value.
        ThinkingTracker.trackAdSplash(
            AdEventType.LOAD_FAILED,
            retryCount = code,
            errorMsg = message
        )
        ThinkingTracker.trackAdSplash(
            AdEventType.FILL_FAILED,
            value
        )
    }

    override fun onFill(adLoader: BaseAdLoader?, value: Float?) {
        AdEventLogger.logWithBuilder(
            "", "",
            StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(value)
        )
        ThinkingTracker.trackAdSplash(
            AdEventType.FILL,
            value
        )
        // The filled ad is shown right away only while retryLoad is still set, using the scene
        // stored in currentScene.
        if (SplashAdManager.retryLoad) {
            SplashAdManager.showAdIfAvailable(SplashAdManager.currentScene)
        }
    }

    override fun onLoad() {
        Logger.log(StringDecryptor.decrypt("", ""))
        ThinkingTracker.trackAdSplash(AdEventType.LOAD)
    }


    override fun onShowFailed(code: Int?, message: String?, adType: String?) {
        Logger.log(
            StringDecryptor.decrypt("", "") + code +
                StringDecryptor.decrypt("", "") + message
        )
        // Drops the failed ad and clears adBlocked before asking for a new load, so the manager no
        // longer treats an ad as being on screen.
        SplashAdManager.splashAd = null
        ThinkingTracker.trackAdSplash(
            AdEventType.SHOW_FAILED,
            retryCount = code,
            errorMsg = message
        )
        SplashAdManager.adBlocked = false
        SplashAdManager.loadSplashAd(false)

        // Only the two decrypted type labels reach the commercial callback; for any other adType,
        // handling stops after tracking and reloading, and the loading dialog is left as it is.
        if (adType == StringDecryptor.decrypt("", "")) {
            val mWCommercialAdCallBack =
                AppHolder.mWCommercialAdCallBack
            if (null != mWCommercialAdCallBack) {
                mWCommercialAdCallBack.onRewardVideoShowFail(
                    message, AdTypes.getAdTypeValue(adType)
                )
            }
            AppHolder.hideLoadingDialog()
        } else if (adType == StringDecryptor.decrypt("", "")) {
            val mWCommercialAdCallBack =
                AppHolder.mWCommercialAdCallBack
            if (null != mWCommercialAdCallBack) {
                mWCommercialAdCallBack.onInterstitialShowFail(
                    message, AdTypes.getAdTypeValue(adType)
                )
            }
            AppHolder.hideLoadingDialog()
        }
    }

    override fun onShow(adType: String?) {
        // The Odeeo SDK stays paused while the splash is shown, and onClose resumes it.
        OdeeoSDK.onPause()
        SplashAdManager.adBlocked = true
        val showCountKey = LocalStore.KEY_SPLASH_SHOW_COUNT
        // The stored show count starts at 0 when the key is missing, so the first show saves 1.
        val showCount = LocalStore.getInt(showCountKey, 0) + 1
        LocalStore.save(showCountKey, showCount)
        Logger.log(StringDecryptor.decrypt("", "") + showCount)
        ThinkingTracker.trackAdSplash(
            AdEventType.SHOW,
            adChannel = AdTypes.getAdTypeValue(SplashAdManager.currentScene)
        )
        if (adType == StringDecryptor.decrypt("", "")) {
            val mWCommercialAdCallBack =
                AppHolder.mWCommercialAdCallBack
            if (null != mWCommercialAdCallBack) {
                mWCommercialAdCallBack.onRewardVideoShow(
                    AdTypes.getAdTypeValue(adType)
                )
            }
            AppHolder.hideLoadingDialog()
        } else if (adType == StringDecryptor.decrypt("", "")) {
            val mWCommercialAdCallBack =
                AppHolder.mWCommercialAdCallBack
            if (null != mWCommercialAdCallBack) {
                mWCommercialAdCallBack.onInterstitialShow(
                    AdTypes.getAdTypeValue(adType)
                )
            }
            AppHolder.hideLoadingDialog()
        }
    }

    override fun onClick(adType: String?) {
        Logger.log(StringDecryptor.decrypt("", ""))
        ThinkingTracker.trackAdSplash(AdEventType.CLICK)
    }

    override fun onClose(flag: Boolean, content: String?) {
        Logger.log(StringDecryptor.decrypt("", ""))
        OdeeoSDK.onResume()

        // Emptying splashAd and clearing adBlocked before loadSplashAd(false) runs leaves the
        // manager free to hold the next ad.
        SplashAdManager.splashAd = null
        SplashAdManager.adBlocked = false // 重置标记
        ThinkingTracker.trackAdSplash(AdEventType.CLOSE)
        SplashAdManager.loadSplashAd(false)
        if (content == StringDecryptor.decrypt("", "")) {
            // For the first label, flag chooses between finish (true) and plain close (false); the
            // second branch ignores flag.
            if (flag) {
                val mWCommercialAdCallBack =
                    AppHolder.mWCommercialAdCallBack
                if (null != mWCommercialAdCallBack) {
                    mWCommercialAdCallBack.onRewardVideoFinish(
                        AdTypes.getAdTypeValue(content)
                    )
                }
            } else {
                val mWCommercialAdCallBack =
                    AppHolder.mWCommercialAdCallBack
                if (null != mWCommercialAdCallBack) {
                    mWCommercialAdCallBack.onRewardVideoClose(
                        AdTypes.getAdTypeValue(content)
                    )
                }
            }

            AppHolder.hideLoadingDialog()
        } else if (content == StringDecryptor.decrypt("", "")) {
            val mWCommercialAdCallBack =
                AppHolder.mWCommercialAdCallBack
            if (null != mWCommercialAdCallBack) {
                mWCommercialAdCallBack.onInterstitialClose(
                    AdTypes.getAdTypeValue(content)
                )
            }
            AppHolder.hideLoadingDialog()
        }
    }

    override fun onCompleted(adType: String?) {
        // Completion is only logged and tracked; the reward callback is sent from onClose instead.
        Logger.log(StringDecryptor.decrypt("", ""))
        ThinkingTracker.trackAdSplash(AdEventType.COMPLETE)
    }
}
