/*
 * A rewarded-video loader that wraps IronSource LevelPlay and passes its callbacks on to an
 * AdListener2. load skips the request when a video is ready or a load is already running.
 * Otherwise it starts a timeout and asks the SDK to load on the UI thread. The availability
 * callbacks stop the timeout, update mAdLoadType and report the result with the elapsed time. The
 * rewarded flag ties onAdRewarded to onAdClosed, so the close report says whether the reward was
 * earned.
 */
package ads2

import ad.loader.BaseAdLoader
import ad.loader.AdListener2
import ad.loader.AdLoadType
import ad.splash.AppHolder
import analytics.Logger
import analytics.MainThread
import android.os.Handler
import android.os.Looper
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import crypto.StringDecryptor

class IronSourceRewardedAd : BaseAdLoader(), LevelPlayRewardedVideoListener {
    /**
     * Cleared when an ad opens, set in onAdRewarded, and read when the ad closes.
     */
    private var rewarded = false
    override fun getAdType(): String {
        return StringDecryptor.decrypt("", "")
    }

    /**
     * Every new instance calls the SDK setter with itself, so callbacks go to whichever instance
     * made that call most recently.
     */
    init {
        IronSource.setLevelPlayRewardedVideoListener(this)
    }

    private fun loadRewardedVideoAd() {
        IronSource.loadRewardedVideo()
    }

    /**
     * Has a side effect: a true result moves the state to LOADED. A false result leaves the state
     * as it was.
     */
    override fun isReady(): Boolean {
        val available = IronSource.isRewardedVideoAvailable()
        if (available) {
            mAdLoadType = AdLoadType.LOADED
        }
        return available
    }

    /**
     * Position and listener are stored before the early returns, so later callbacks always reach
     * the most recently passed listener.
     */
    override fun load(placementId: String?, listener: AdListener2?) {
        mAdPosition = placementId
        mAdListener = listener
        if (isReady()) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        if (mAdLoadType == AdLoadType.LOADING) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        startAdLoadTimeOut()
        mAdLoadType = AdLoadType.LOADING
        // The start time recorded here is used to compute the elapsed seconds reported in the fill
        // and fill-failed callbacks.
        mStartLoadTimeMills = System.currentTimeMillis()
        // A live activity is required. Without one, the timeout is stopped and failure is reported
        // straight away with code 999999.
        val activity = AppHolder.activityRef.get()
        if (activity != null) {
            MainThread.runOnUIThread { loadRewardedVideoAd() }
            // onLoad is reported as soon as the request has been queued, before the SDK answers.
            mAdListener?.onLoad()
        } else {
            stopAdLoadTimeOut()
            mAdListener?.onFillFailed(999999, StringDecryptor.decrypt("", ""))
        }
    }

    override fun onAdAvailable(adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.LOADED
        mAdListener?.apply {
            onFill(
                this@IronSourceRewardedAd,
                changeMillToSecond(System.currentTimeMillis() - mStartLoadTimeMills)
            )
        }
    }

    override fun onAdUnavailable() {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.FAILED
        mAdListener?.apply {
            onFillFailed(
                999999,
                StringDecryptor.decrypt("", ""),
                changeMillToSecond(System.currentTimeMillis() - mStartLoadTimeMills)
            )
        }
    }

    /**
     * placementId is ignored. The ready check here can also move the state to LOADED.
     */
    override fun show(placementId: String) {
        if (isReady()) {
            IronSource.showRewardedVideo()
        } else {
            mAdListener?.onShowFailed(999999, StringDecryptor.decrypt("", ""))
        }
    }

    override fun reLoadAd() {
        load(mAdPosition, mAdListener)
    }

    override fun destroy() {
    }

    /**
     * Resets the reward flag for this showing. It also restarts the timer, so mStartLoadTimeMills
     * now measures from the moment the ad opened.
     */
    override fun onAdOpened(adInfo: AdInfo?) {
        rewarded = false
        stopAdLoadTimeOut()
        mAdListener?.apply {
            onShow(StringDecryptor.decrypt("", ""))
        }
        mStartLoadTimeMills = System.currentTimeMillis()
    }

    override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.FAILED
        mAdListener?.apply {
            onShowFailed(
                ironSourceError?.errorCode,
                ironSourceError?.errorMessage
            )
        }
    }

    override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
        mAdListener?.onClick(StringDecryptor.decrypt("", ""))
    }

    /**
     * If the reward has already arrived, the close is reported at once with true. Otherwise the
     * report is delayed, so an onAdRewarded that arrives shortly after the close can still set the
     * flag.
     */
    override fun onAdClosed(adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        if (rewarded) {
            mAdListener?.onClose(true, StringDecryptor.decrypt("", ""))
        } else {
            // Not rewarded yet: report the close after 300 ms with the reward flag as it is then
            Handler(Looper.getMainLooper()).postDelayed(
                { notifyClosed(this) },
                300
            )
        }
    }

    override fun onAdRewarded(
        placement: Placement?,
        adInfo: AdInfo?
    ) {
        Logger.log(StringDecryptor.decrypt("", ""))
        rewarded = true
        mAdListener?.onCompleted(StringDecryptor.decrypt("", ""))
        // Revenue is tracked only when adInfo is present. Missing fields fall back to decrypted
        // defaults, or to 0.0 for revenue.
        if (adInfo != null) {
            LevelPlayAdapter.trackAdRevenue(
                adInfo.adNetwork ?: StringDecryptor.decrypt("", ""),
                adInfo.revenue ?: 0.0,
                adInfo.adUnit ?: StringDecryptor.decrypt("", ""),
                placement?.placementName ?: StringDecryptor.decrypt("", ""),
                adInfo.instanceName
            )
        }
    }

    companion object {
        /**
         * Called by the delayed close. It reads rewarded when it runs, not when the close was
         * scheduled.
         */
        private fun notifyClosed(self: IronSourceRewardedAd) {
            self.mAdListener?.onClose(self.rewarded, StringDecryptor.decrypt("", ""))
        }
    }
}
