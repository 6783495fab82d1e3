/*
 * Loads and shows an audio banner through an SDK AdUnit. load needs a non-empty position and a
 * live activity from AppHolder; it builds an AdUnit wired to an AudioBannerListener for this
 * loader, sends a standard request and reports onLoad at once, while fill arrives later through
 * the listener. show acts only when the unit says an ad is available; reload and destroy do
 * nothing.
 */
package app.ads.audio

import crypto.StringDecryptor
import ad.loader.AdListener2
import ad.loader.BaseAdLoader
import ad.splash.AdConfig
import ad.splash.AppHolder
import android.text.TextUtils
import io.odeeo.sdk.AdPosition
import io.odeeo.sdk.AdUnit

class AudioBannerLoader() : BaseAdLoader() {
    private var adUnit: AdUnit? = null
    override fun getAdType(): String {
        return StringDecryptor.decrypt("", "")
    }

    override fun isReady(): Boolean {
        if (adUnit != null && adUnit!!.isAdAvailable) {
            return true
        }
        return false
    }

    override fun load(adPosition: String?, l: AdListener2?) {
        // A null or empty position returns without any listener callback.
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        mAdPosition = adPosition
        mAdListener = l
        val activity = AppHolder.activityRef.get()
        if (activity != null) {
            // Each successful load replaces any earlier unit.
            adUnit = AdUnit(activity, AdUnit.PlacementType.AudioBannerAd, AudioBannerListener(l, this), adPosition!!)
            adUnit!!.loadAd(AdUnit.RequestType.STANDARD)
            mAdListener?.onLoad()
        } else {
            // With no activity the load fails at once, so the timeout is stopped and 999999 is
            // sent as the code.
            stopAdLoadTimeOut()
            mAdListener?.onFillFailed(999999, StringDecryptor.decrypt("", ""))

        }

    }

    override fun show(placementId: String) {
        if (adUnit != null && adUnit!!.isAdAvailable) {
            // The entry in AdConfig.audioPosMap for this ad type must be a BannerPosition or the
            // cast throws; with no entry, bottom center is used.
            var bannerPosition = (AdConfig.audioPosMap[getAdType()] ?: AdPosition.BannerPosition.BottomCenter) as AdPosition.BannerPosition
            adUnit?.setBannerPosition(bannerPosition)
            adUnit?.showAd()
        }
    }

    override fun reLoadAd() {
    }

    override fun destroy() {

    }
}
