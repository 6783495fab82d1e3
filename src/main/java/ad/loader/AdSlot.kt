/*
 * Holds one ad slot's loader and show state, and drives loading and showing. loadAd resolves the
 * configured business through AdConfig.mBusinessMap, creates a loader and loads it with an
 * AdLoadCallback, which writes fills, retries and failures back into these fields. showAd either
 * shows a ready loader or marks a show as waiting, starts LoadingTimer and reloads. showWhenReady,
 * mIsAdLoadingTimeOut and timer are shared with AdLoadCallback and LoadingTimer.
 */
package ad.loader

import crypto.StringDecryptor
import ad.splash.AdConfig
import analytics.Logger
import analytics.MainThread
import com.example.ad_lib.sdk.bean.AdConfigBean

class AdSlot(val business: String, var placement: String, private val adConfig: AdConfigBean?) {
    var mIsAdLoadingTimeOut: Boolean = false
    var adObject: BaseAdLoader? = null
    var showWhenReady: Boolean = false
    @Volatile var retryCount: Int = 0
    var listener: AdListener2? = null
    var timer: LoadingTimer? = null

    private fun startLoadingTimer() {
        mIsAdLoadingTimeOut = false
        timer?.cancel()

        timer = LoadingTimer(this)
        timer?.start()
    }

    /**
     * Timer creation is posted to the main thread, so the countdown callbacks run there.
     */
    fun startLoadingTimerOnUi() {
        MainThread.runOnUIThread {
            startLoadingTimer()
        }
    }

    fun isReady(): Boolean {
        return adObject?.isReady() ?: false
    }

    fun loadAd(listener: AdListener2?, showWhenReady: Boolean = false) {
        this.showWhenReady = showWhenReady
        this.listener = listener

        val business = adConfig?.business
        // Without a configured business the request ends at once with code 999999: a waiting show
        // gets onShowFailed, and a preload gets onFillFailed.
        if (business == null) {
            if (showWhenReady) {
                this.listener?.onShowFailed(999999, StringDecryptor.decrypt("", ""), placement)
            } else {
                listener?.onFillFailed(999999, StringDecryptor.decrypt("", ""))
            }
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        val adPosition = adConfig?.adPosition
        val adBusiness =  AdConfig.mBusinessMap[business]
        if (adBusiness == null) {
            if (showWhenReady) {
                this.listener?.onShowFailed(999999, StringDecryptor.decrypt("", "") + business, placement)
            } else {
                listener?.onFillFailed(999999, StringDecryptor.decrypt("", "") + business)
            }
            Logger.log(StringDecryptor.decrypt("", "") + business)
            return
        }

        // The loader is created with the slot's own business, not the config's key.
        adObject = adBusiness.createAd(this.business)

        val callback = AdLoadCallback(business, this, listener)

        // Only a waiting show has a time limit; a preload waits for the loader with no timer.
        if (showWhenReady) {
            startLoadingTimerOnUi()
        }

        // adPosition must be set in the config, or the !! throws.
        adObject?.load(adPosition!!, callback)
    }

    fun showAd(placement: String) {
        this.placement = placement

        if (isReady()) {
            showWhenReady = false
            timer?.cancel()

            adObject?.show(placement)
        } else {
            // When nothing is ready, the retry series restarts, the timer limits the wait, and the
            // next onFill calls showAd again because showWhenReady is set. With no loader at all,
            // nothing loads and the timer reports the failure.
            retryCount = 0
            startLoadingTimerOnUi()

            showWhenReady = true
            adObject?.reLoadAd()
        }
    }
}
