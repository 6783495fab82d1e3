/*
 * Turns audio SDK callbacks for an audio icon ad into AdListener2 calls, each tagged with the
 * loader's ad type. Availability becomes a fill, show and close set and clear the shared
 * AdConfig.hasAudioPlaying flag, and impressions send the payable amount to OdeeoPlatform revenue
 * tracking. Show failures are logged and then forwarded with the reason's ordinal as the code.
 * Mute, reward and popup events are only logged, and pause and resume are ignored.
 */
package app.ads.audio

import crypto.StringDecryptor
import ad.loader.AdListener2
import ad.splash.AdConfig
import ad.splash.AdEventLogger
import analytics.Logger
import io.odeeo.sdk.AdListener
import io.odeeo.sdk.AdUnit
import io.odeeo.sdk.callbackData.AdData
import io.odeeo.sdk.callbackData.ImpressionData

class AudioIconListener(private val listener: AdListener2?, private val loader:AudioIconLoader) : AdListener {
    override fun onAvailabilityChanged(available: Boolean, data: AdData) {
        if (available) {
            // The fill carries 0F as its value; the amount is reported in onImpression.
            listener?.onFill(loader, 0F)
        } else {
            // Losing availability is only logged, and the listener gets no failure callback.
            Logger.logE(loader.getAdType() + StringDecryptor.decrypt("", ""))
        }

    }

    override fun onClick() {
        listener?.onClick(loader.getAdType())
    }

    override fun onClose(reason: AdUnit.CloseReason) {
        // The listener runs before the flag is cleared, so during its onClose audio still counts
        // as playing, the reverse of the banner listener.
        listener?.onClose(true,loader.getAdType())
        AdConfig.hasAudioPlaying = false
    }

    override fun onImpression(data: ImpressionData) {
        Logger.log(StringDecryptor.decrypt("", "")+data)
        // Revenue is keyed by the loader's ad type and the SDK placement type name.
        OdeeoPlatform.trackAdRevenue(
            data.payableAmount,
            loader.getAdType(),
            data.placementType.name
        )
    }

    override fun onMute(muted: Boolean) {
        Logger.log(loader.getAdType()+StringDecryptor.decrypt("", "")+muted)
    }

    /**
     * No action, so the playing flag stays set while paused.
     */
    override fun onPause(reason: AdUnit.StateChangeReason) {

    }

    override fun onReward(amount: Float) {
        Logger.log(loader.getAdType()+StringDecryptor.decrypt("", "")+amount)
    }

    override fun onRewardedPopupAppear() {
        AdEventLogger.logWithBuilder("", "", StringBuilder().append(loader.getAdType()))
    }

    override fun onRewardedPopupClosed(reason: AdUnit.CloseReason) {
        AdEventLogger.logWithBuilder("", "", StringBuilder().append(loader.getAdType()))
    }

    override fun onResume(reason: AdUnit.StateChangeReason) {

    }

    override fun onShow() {
        AdConfig.hasAudioPlaying = true
        listener?.onShow(loader.getAdType())
    }

    override fun onShowFailed(placementId: String?, reason: AdUnit.ErrorShowReason, message: String?) {
        Logger.log(StringDecryptor.decrypt("", ""))
        // The reason's ordinal becomes the error code.
        listener?.onShowFailed(reason.ordinal,message,loader.getAdType())
    }
}
