// Stand-in for an Odeeo audio ad unit (an ad service, not rebuilt): a load answers available, a show answers shown,
// an impression worth 0.01, a reward for the rewarded types, then closed.
package io.odeeo.sdk

import android.app.Activity
import io.odeeo.sdk.callbackData.AdData
import io.odeeo.sdk.callbackData.ImpressionData

class AdUnit(
    private val activity: Activity,
    private val placementType: PlacementType,
    private val listener: AdListener?,
    private val placementId: String
) {
    enum class PlacementType { AudioBannerAd, RewardedAudioBannerAd, AudioIconAd, RewardedAudioIconAd }
    enum class RequestType { STANDARD }
    enum class CloseReason { AdCompleted, UserClose }
    enum class StateChangeReason { AppBackground }
    enum class ErrorShowReason { NoAd, GeneralError }

    var isAdAvailable = false
        private set

    fun loadAd(requestType: RequestType) {
        isAdAvailable = true
        listener?.onAvailabilityChanged(true, AdData())
    }

    fun setBannerPosition(position: AdPosition.BannerPosition) {
    }

    fun setIconPosition(position: AdPosition.IconPosition, xOffset: Int, yOffset: Int) {
    }

    fun setIconSize(size: Int) {
    }

    fun showAd() {
        if (!isAdAvailable) {
            listener?.onShowFailed(placementId, ErrorShowReason.NoAd, "no ad")
            return
        }
        isAdAvailable = false
        listener?.onShow()
        listener?.onImpression(ImpressionData(0.01, placementType))
        if (placementType == PlacementType.RewardedAudioBannerAd || placementType == PlacementType.RewardedAudioIconAd) {
            listener?.onReward(1f)
        }
        listener?.onClose(CloseReason.AdCompleted)
    }
}
