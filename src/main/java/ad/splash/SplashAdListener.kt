package ad.splash

import crypto.StringDecryptor
import ad.loader.AdCallbacks
import ad.loader.BaseAdLoader
import analytics.AdEventType
import analytics.LocalStore
import analytics.Logger
import analytics.ThinkingTracker
import io.odeeo.sdk.OdeeoSDK

class SplashAdListener : AdCallbacks {
    override fun onRequest() {
        Logger.log(StringDecryptor.decrypt("", ""))
    }

    override fun onFillFailed(code: Int?, message: String?, value: Float?) {
        SplashAdManager.retryLoad = false
        Logger.log(
            StringDecryptor.decrypt("", "") + code +
                StringDecryptor.decrypt("", "") + message
        )
        ThinkingTracker.trackAdSplash(
            AdEventType.LOAD_FAILED,
            code = code,
            message = message
        )
        ThinkingTracker.trackAdSplash(
            AdEventType.FILL_FAILED,
            value
        )
    }

    override fun onFill(adLoader: BaseAdLoader?, value: Float?) {
        DebugLog.log(
            "", "",
            StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(value)
        )
        ThinkingTracker.trackAdSplash(
            AdEventType.FILL,
            value
        )
        if (SplashAdManager.retryLoad) {
            SplashAdManager.showAdIfAvailable(SplashAdManager.currentScene)
        }
    }

    override fun onLoad() {
        Logger.log(StringDecryptor.decrypt("", ""))
        ThinkingTracker.trackAdSplash(AdEventType.LOAD)
    }


    override fun onShowFailed(code: Int?, message: String?, adType: String) {
        Logger.log(
            StringDecryptor.decrypt("", "") + code +
                StringDecryptor.decrypt("", "") + message
        )
        SplashAdManager.splashAd = null
        ThinkingTracker.trackAdSplash(
            AdEventType.SHOW_FAILED,
            code = code,
            message = message
        )
        SplashAdManager.adBlocked = false
        SplashAdManager.loadSplashAd(false)

        if (adType == StringDecryptor.decrypt("", "")) {
            val mwCommercialAdCallBack =
                AdSdkManager.mWCommercialAdCallBack
            if (null != mwCommercialAdCallBack) {
                mwCommercialAdCallBack.onRewardVideoShowFail(
                    message, AdTypes.getAdTypeValue(adType)
                )
            }
            AdSdkManager.hideLoadingDialog()
        } else if (adType == StringDecryptor.decrypt("", "")) {
            val mwCommercialAdCallBack =
                AdSdkManager.mWCommercialAdCallBack
            if (null != mwCommercialAdCallBack) {
                mwCommercialAdCallBack.onInterstitialShowFail(
                    message, AdTypes.getAdTypeValue(adType)
                )
            }
            AdSdkManager.hideLoadingDialog()
        }
    }

    override fun onShow(adType: String?) {
        OdeeoSDK.onPause()
        SplashAdManager.adBlocked = true
        val showCountKey = LocalStore.KEY_SPLASH_SHOW_COUNT
        val showCount = LocalStore.getInstance().getInt(showCountKey, 0) + 1
        LocalStore.getInstance().save(showCountKey, showCount)
        Logger.log(StringDecryptor.decrypt("", "") + showCount)
        ThinkingTracker.trackAdSplash(
            AdEventType.SHOW,
            adType = AdTypes.getAdTypeValue(SplashAdManager.currentScene)
        )
        if (adType == StringDecryptor.decrypt("", "")) {
            val mwCommercialAdCallBack =
                AdSdkManager.mWCommercialAdCallBack
            if (null != mwCommercialAdCallBack) {
                mwCommercialAdCallBack.onRewardVideoShow(
                    AdTypes.getAdTypeValue(adType)
                )
            }
            AdSdkManager.hideLoadingDialog()
        } else if (adType == StringDecryptor.decrypt("", "")) {
            val mwCommercialAdCallBack =
                AdSdkManager.mWCommercialAdCallBack
            if (null != mwCommercialAdCallBack) {
                mwCommercialAdCallBack.onInterstitialShow(
                    AdTypes.getAdTypeValue(adType)
                )
            }
            AdSdkManager.hideLoadingDialog()
        }
    }

    override fun onClick(adType: String?) {
        Logger.log(StringDecryptor.decrypt("", ""))
        ThinkingTracker.trackAdSplash(AdEventType.CLICK)
    }

    override fun onClose(flag: Boolean, content: String) {
        Logger.log(StringDecryptor.decrypt("", ""))
        OdeeoSDK.onResume()

        SplashAdManager.splashAd = null
        SplashAdManager.adBlocked = false // 重置标记
        ThinkingTracker.trackAdSplash(AdEventType.CLOSE)
        SplashAdManager.loadSplashAd(false)
        if (content == StringDecryptor.decrypt("", "")) {
            if (flag) {
                val mwCommercialAdCallBack =
                    AdSdkManager.mWCommercialAdCallBack
                if (null != mwCommercialAdCallBack) {
                    mwCommercialAdCallBack.onRewardVideoFinish(
                        AdTypes.getAdTypeValue(content)
                    )
                }
            } else {
                val mwCommercialAdCallBack =
                    AdSdkManager.mWCommercialAdCallBack
                if (null != mwCommercialAdCallBack) {
                    mwCommercialAdCallBack.onRewardVideoClose(
                        AdTypes.getAdTypeValue(content)
                    )
                }
            }

            AdSdkManager.hideLoadingDialog()
        } else if (content == StringDecryptor.decrypt("", "")) {
            val mwCommercialAdCallBack =
                AdSdkManager.mWCommercialAdCallBack
            if (null != mwCommercialAdCallBack) {
                mwCommercialAdCallBack.onInterstitialClose(
                    AdTypes.getAdTypeValue(content)
                )
            }
            AdSdkManager.hideLoadingDialog()
        }
    }

    override fun onCompleted(adType: String?) {
        Logger.log(StringDecryptor.decrypt("", ""))
        ThinkingTracker.trackAdSplash(AdEventType.COMPLETE)
    }
}
