/*
 * Runs IronSource interstitials through the state fields of BaseAdLoader. load starts a timeout,
 * marks the state LOADING and asks the SDK to load. The LevelPlay callbacks registered in init
 * then stop the timeout, move mAdLoadType to IDLE or LOADED, and report to the AdListener2 that
 * load stored. show calls the SDK only when isReady is true, and reLoadAd repeats load with the
 * last position and listener.
 */
package ads2

import crypto.StringDecryptor
import ad.loader.BaseAdLoader
import ad.loader.AdListener2
import ad.loader.AdLoadType
import ad.splash.AppHolder
import analytics.Logger
import analytics.runOnUIThread

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

internal class InterstitialAdapter : BaseAdLoader(), LevelPlayInterstitialListener {
    init {
        // Registration happens at construction, so interstitial callbacks reach this instance
        // without any further setup call.
        IronSource.setLevelPlayInterstitialListener(this)
    }
    override fun getAdType(): String {
        return StringDecryptor.decrypt("", "")
    }
    override fun isReady(): Boolean {
        val ready = IronSource.isInterstitialReady()
        // A ready ad counts as LOADED even if onAdReady was never seen here. A false result leaves
        // mAdLoadType unchanged.
        if(ready)mAdLoadType = AdLoadType.LOADED
        return ready
    }
    override fun load(
        adPosition: String?,
        listener: AdListener2?
    ) {
        mAdPosition = adPosition
        mAdListener = listener
        // Both early returns still keep the position and listener stored just above, so later
        // callbacks go to this caller.
        if(isReady()){
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        if(mAdLoadType == AdLoadType.LOADING){
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        // The timeout and start time are set before the SDK call, so the fill duration reported in
        // onAdReady or onAdLoadFailed covers the whole load.
        startAdLoadTimeOut()
        mAdLoadType = AdLoadType.LOADING
        mStartLoadTimeMills = System.currentTimeMillis()
        val activity = AppHolder.activityRef.get()
        if(activity != null){
            // onLoad reports that a load was requested, not that an ad was filled. The fill
            // arrives later through onAdReady.
            runOnUIThread { IronSource.loadInterstitial() }
            mAdListener?.onLoad()
        }else{
            // With no activity, the timeout is cancelled and failure is reported with code 999999
            // and no duration.
            stopAdLoadTimeOut()
            mAdListener?.onFillFailed(999999,StringDecryptor.decrypt("", ""))
        }
    }
    override fun onAdClicked(adInfo: AdInfo?) {
        mAdListener?.onClick(StringDecryptor.decrypt("", ""))
    }
    override fun onAdClosed(adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.IDLE
        // onCompleted is always sent before onClose, and both come after the state is reset to
        // IDLE.
        mAdListener?.onCompleted(StringDecryptor.decrypt("", ""))
        mAdListener?.onClose(true,StringDecryptor.decrypt("", ""))
    }
    override fun onAdLoadFailed(error: IronSourceError?) {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.IDLE
        // The duration passed on is the milliseconds since mStartLoadTimeMills, converted by
        // changeMillToSecond.
        mAdListener?.onFillFailed(error?.errorCode,error?.errorMessage,changeMillToSecond(System.currentTimeMillis() - mStartLoadTimeMills))
    }
    override fun onAdOpened(adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        mAdListener?.onShow(StringDecryptor.decrypt("", ""))
    }
    override fun onAdReady(adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.LOADED
        mAdListener?.onFill(this,changeMillToSecond(System.currentTimeMillis() - mStartLoadTimeMills))
    }
    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        stopAdLoadTimeOut()
        mAdLoadType = AdLoadType.IDLE
        mAdListener?.onShowFailed(error?.errorCode, error?.errorMessage)
    }
    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        // Showing has begun here, so only the load timeout is stopped and the listener is not
        // called.
        stopAdLoadTimeOut()
    }
    override fun reLoadAd() {
        load(mAdPosition,mAdListener)
    }
    override fun show(adPosition: String) {
        if(isReady()){
            IronSource.showInterstitial()
        }else{
            mAdListener?.onShowFailed(999999,StringDecryptor.decrypt("", ""))
        }
    }
    override fun destroy() {

    }
}
