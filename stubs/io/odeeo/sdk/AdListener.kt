// Stand-in for Odeeo's ad listener (an ad service, not rebuilt).
package io.odeeo.sdk

import io.odeeo.sdk.callbackData.AdData
import io.odeeo.sdk.callbackData.ImpressionData

/**
 * Callbacks through which an ad unit reports availability, showing, impressions, rewards and
 * closing.
 */
interface AdListener {
    fun onAvailabilityChanged(isAvailable: Boolean, adData: AdData)
    fun onClick()
    fun onClose(reason: AdUnit.CloseReason)
    fun onImpression(data: ImpressionData)
    fun onMute(isMute: Boolean)
    fun onPause(reason: AdUnit.StateChangeReason)
    fun onReward(amount: Float)
    fun onRewardedPopupAppear()
    fun onRewardedPopupClosed(reason: AdUnit.CloseReason)
    fun onResume(reason: AdUnit.StateChangeReason)
    fun onShow()
    fun onShowFailed(placementId: String?, reason: AdUnit.ErrorShowReason, message: String?)
}
