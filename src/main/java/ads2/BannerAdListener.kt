/*
 * Relays LevelPlay banner callbacks to an optional app-level listener while keeping the
 * controller's loaded flag, load type and start timestamp in step. Both load results stop the
 * controller's load timeout and restamp the start time. A successful load shows the banner
 * straight away.
 */
package ads2

import ad.loader.AdListener2
import ad.loader.AdLoadType
import crypto.StringDecryptor

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener

class BannerAdListener(
    val bannerAd: LevelPlayBannerAdController,
    val originalListener: AdListener2?
) : LevelPlayBannerListener {
    override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
        bannerAd.isLoaded = false
        bannerAd.stopAdLoadTimeOut()
        bannerAd.mAdLoadType = AdLoadType.NOT_LOADED
        originalListener?.onFillFailed(
            ironSourceError?.errorCode,
            ironSourceError?.errorMessage
        )
        bannerAd.mStartLoadTimeMills = System.currentTimeMillis()
    }

    override fun onAdLoaded(adInfo: AdInfo?) {
        bannerAd.isLoaded = true
        bannerAd.stopAdLoadTimeOut()
        bannerAd.mAdLoadType = AdLoadType.LOADED
        // Reports a fill price of zero, because no price is read from adInfo.
        originalListener?.onFill(bannerAd, 0f)
        bannerAd.mStartLoadTimeMills = System.currentTimeMillis()
        // The banner is shown only after the state is set to loaded and the fill has been
        // reported, so the listener hears of the fill first.
        bannerAd.show(StringDecryptor.decrypt("", ""))
    }

    override fun onAdClicked(adInfo: AdInfo?) {
        originalListener?.onClick(StringDecryptor.decrypt("", ""))
    }

    override fun onAdScreenPresented(adInfo: AdInfo?) {
        originalListener?.onShow(StringDecryptor.decrypt("", ""))
    }

    override fun onAdScreenDismissed(adInfo: AdInfo?) {
    }

    override fun onAdLeftApplication(adInfo: AdInfo?) {
        // Leaving the app counts as a close: the banner is marked unloaded before the close is
        // reported with false as its first argument.
        bannerAd.isLoaded = false
        bannerAd.mAdLoadType = AdLoadType.NOT_LOADED
        originalListener?.onClose(false, StringDecryptor.decrypt("", ""))
    }
}
