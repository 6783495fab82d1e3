/*
 * Bridges the audio SDK's callbacks for a rewarded audio icon to AdListener2 and records the
 * showing's state on its RewardedAudioIconLoader. The impression data saved by onImpression feeds
 * the revenue tracked in onReward. The rewarded flag is cleared on show, set on reward and handed
 * out on close. AdConfig.hasAudioPlaying is true from onShow to onClose.
 */
package app.ads.audio

import ad.loader.AdListener2
import ad.splash.AdConfig
import ad.splash.AdEventLogger
import app.ads.audio.OdeeoPlatform.trackAdRevenue
import crypto.StringDecryptor
import io.odeeo.sdk.AdListener
import io.odeeo.sdk.AdUnit
import io.odeeo.sdk.callbackData.AdData
import io.odeeo.sdk.callbackData.ImpressionData
import analytics.log
import analytics.logE

class RewardedAudioIconListener(val callback: AdListener2?, val ad: RewardedAudioIconLoader) : AdListener {
    override fun onAvailabilityChanged(isAvailable: Boolean, data: AdData) {
        if (isAvailable) {
            // A fill is reported when the ad becomes available, with an eCPM of 0.
            callback?.onFill(ad, 0F)
        } else {
            logE(ad.getAdType() + StringDecryptor.decrypt("", ""))
        }
    }

    override fun onClick() {
        callback?.onClick(ad.getAdType())
    }

    /**
     * The callback learns whether this showing earned its reward.
     */
    override fun onClose(reason: AdUnit.CloseReason) {
        AdConfig.hasAudioPlaying = false
        callback?.onClose(ad.rewarded, ad.getAdType())
    }

    override fun onImpression(data: ImpressionData) {
        log(StringDecryptor.decrypt("", "") + data)
        ad.impressionData = data

    }

    override fun onMute(isMuted: Boolean) {
        log(ad.getAdType() + StringDecryptor.decrypt("", "") + isMuted)
    }

    override fun onPause(reason: AdUnit.StateChangeReason) {
    }

    override fun onReward(amount: Float) {
        log(ad.getAdType() + StringDecryptor.decrypt("", "") + amount)
        ad.rewarded = true
        // Without an earlier impression, the reward is recorded but no revenue is tracked.
        ad.impressionData?.let {
            trackAdRevenue(
                it.payableAmount,
                ad.getAdType(),
                it.placementType.name
            )
        }
    }

    override fun onRewardedPopupAppear() {
        AdEventLogger.logWithBuilder("", "", StringBuilder().append(ad.getAdType()))
    }

    override fun onRewardedPopupClosed(reason: AdUnit.CloseReason) {
        AdEventLogger.logWithBuilder(
            "",
            "", StringBuilder().append(ad.getAdType())
        )
    }

    override fun onResume(reason: AdUnit.StateChangeReason) {
    }

    override fun onShow() {
        AdConfig.hasAudioPlaying = true
        ad.rewarded = false
        callback?.onShow(ad.getAdType())
    }

    override fun onShowFailed(
        placementId: String?,
        reason: AdUnit.ErrorShowReason,
        message: String?
    ) {
        log(StringDecryptor.decrypt("", ""))
        // Logs first, then passes the reason's ordinal as the error code.
        callback?.onShowFailed(reason.ordinal, message, ad.getAdType())
    }
}
