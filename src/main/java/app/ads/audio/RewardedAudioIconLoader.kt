/*
 * Loads and shows a rewarded audio icon through the audio SDK. load creates a fresh AdUnit bound
 * to a RewardedAudioIconListener for this loader. show places and sizes the icon from the shared
 * AdConfig audio settings.
 */
package app.ads.audio

import ad.loader.AdListener2
import ad.loader.BaseAdLoader
import ad.splash.AdConfig
import ad.splash.AppHolder
import android.text.TextUtils
import crypto.StringDecryptor
import io.odeeo.sdk.AdPosition
import io.odeeo.sdk.AdUnit
import io.odeeo.sdk.callbackData.ImpressionData

class RewardedAudioIconLoader : BaseAdLoader() {
    override fun getAdType(): String =
        StringDecryptor.decrypt("", "")
    var adUnit: AdUnit? = null
    override fun load(adPositionId: String?, adListener: AdListener2?) {
        // An empty id returns without any listener call.
        if (TextUtils.isEmpty(adPositionId)) return
        mAdPosition = adPositionId
        mAdListener = adListener
        val activity = AppHolder.activityRef.get()
        if (activity != null) {
            adUnit = AdUnit(
                activity,
                AdUnit.PlacementType.RewardedAudioIconAd,
                RewardedAudioIconListener(adListener, this),
                adPositionId!!
            )
            adUnit!!.loadAd(AdUnit.RequestType.STANDARD)
            // Reported right after the request is sent; the fill comes later through the listener.
            mAdListener?.onLoad()
        } else {
            // With no live activity, the load ends at once as a fill failure.
            stopAdLoadTimeOut()
            mAdListener?.onFillFailed(999999, StringDecryptor.decrypt("", ""))
        }
    }

    override fun isReady(): Boolean {
        return adUnit?.isAdAvailable == true
    }

    var rewarded = false
    override fun show(adPositionId: String) {
        if (adUnit?.isAdAvailable == true) {
            val adPosition =
                AdConfig.audioPosMap[getAdType()] ?: AdPosition.IconPosition.BottomRight
            // The position defaults to bottom right when AdConfig.audioPosMap has no entry for
            // this ad type. An entry must be an IconPosition, or the cast throws
            // ClassCastException. The offsets are shared by every icon ad.
            adUnit?.setIconPosition(
                adPosition as AdPosition.IconPosition,
                xOffset = AdConfig.audioXOffset,
                yOffset = AdConfig.audioYOffset
            )
            // The size comes from the shared AdConfig.audioSize.
            adUnit?.setIconSize(AdConfig.audioSize)
            adUnit?.showAd()
        }
    }

    override fun destroy() {

    }

    override fun reLoadAd() {

    }

    var impressionData: ImpressionData? = null
}
