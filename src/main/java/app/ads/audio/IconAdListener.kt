package app.ads.audio

import ad.loader.AdCallbacks
import ad.splash.AppConfig
import ad.splash.logEvent
import analytics.trackAdRevenue
import crypto.StringDecryptor
import io.odeeo.sdk.AdListener
import io.odeeo.sdk.AdUnit
import io.odeeo.sdk.callbackData.AdData
import io.odeeo.sdk.callbackData.ImpressionData
import logging.log
import logging.logE

class IconAdListener(val callback: AdCallbacks.AdListener2?, val ad: IconAd) : AdListener {
    override fun onAvailabilityChanged(isAvailable: Boolean, data: AdData) {
        if (isAvailable) {
            callback?.onFill(ad, 0F)
        } else {
            logE(ad.adType + StringDecryptor.decrypt("", ""))
        }
    }

    override fun onClick() {
        callback?.onClick(ad.adType)
    }

    override fun onClose(reason: AdUnit.CloseReason) {
        AppConfig.instance.hasAudioPlaying = false
        callback?.onClose(ad.rewarded, ad.adType)
    }

    override fun onImpression(data: ImpressionData) {
        log(StringDecryptor.decrypt("", "") + data)
        ad.impressionData = data

    }

    override fun onMute(isMuted: Boolean) {
        log(ad.adType + StringDecryptor.decrypt("", "") + isMuted)
    }

    override fun onPause(reason: AdUnit.StateChangeReason) {
    }

    override fun onReward(amount: Float) {
        log(ad.adType + StringDecryptor.decrypt("", "") + amount)
        ad.rewarded = true
        ad.impressionData?.let {
            trackAdRevenue(
                it.payableAmount,
                ad.adType,
                it.placementType.name
            )
        }
    }

    override fun onRewardedPopupAppear() {
        logEvent("", "", StringBuilder().append(ad.adType))
    }

    override fun onRewardedPopupClosed(reason: AdUnit.CloseReason) {
        logEvent(
            "",
            "", StringBuilder().append(ad.adType)
        )
    }

    override fun onResume(reason: AdUnit.StateChangeReason) {
    }

    override fun onShow() {
        AppConfig.instance.hasAudioPlaying = true
        ad.rewarded = false
        callback?.onShow(ad.adType)
    }

    override fun onShowFailed(
        placementId: String?,
        reason: AdUnit.ErrorShowReason,
        message: String?
    ) {
        log(StringDecryptor.decrypt("", ""))
        callback?.onShowFailed(reason.ordinal, message, ad.adType)
    }
}
