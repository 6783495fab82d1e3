/*
 * Bridges Google Mobile Ads banner events to BannerAd state and an optional AdListener2. Load
 * success and failure both set loaded, stop the loader's timeout, set its load type and reset
 * mStartLoadTimeMills; success then shows the banner, failure hides it. Clicks and impressions are
 * forwarded, while open and close events are ignored.
 */
package ads

import ad.loader.AdListener2
import ad.loader.AdLoadType
import ad.splash.AdEventLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import crypto.StringDecryptor

class BannerAdListener(private val callback: AdListener2?, private val loader: BannerAd, private val adView: AdView) : AdListener() {
    override fun onAdClicked() {
        callback?.onClick(StringDecryptor.decrypt("", ""))
    }

    override fun onAdClosed() {

    }

    override fun onAdImpression() {
        callback?.onShow(StringDecryptor.decrypt("", ""))
    }

    override fun onAdOpened() {

    }
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Code to be executed when an ad request fails.
        loader.loaded = false
        loader.stopAdLoadTimeOut()
        loader.mAdLoadType = AdLoadType.FAILED
        loader.hideBanner()
        // The LoadAdError code and message are passed on unchanged.
        callback?.onFillFailed(loadAdError.code, loadAdError.message)
        loader.mStartLoadTimeMills = System.currentTimeMillis()
    }

    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.

        AdEventLogger.logWithBuilder("", "", StringBuilder(StringDecryptor.decrypt("", "") + if (adView.isCollapsible)
            ""
        else StringDecryptor.decrypt("", "")))

        loader.loaded = true
        loader.stopAdLoadTimeOut()
        loader.mAdLoadType = AdLoadType.LOADED
        // Fill is reported with a value of 0.0, before show is called.
        callback?.onFill(loader, 0.0f)
        loader.mStartLoadTimeMills = System.currentTimeMillis()
        loader.show(StringDecryptor.decrypt("", ""))
    }

}
