/*
 * Loads one app open ad for an ad unit and shows it on the current activity. load stores the
 * position and listener and starts the SDK request. show does nothing unless an activity is held
 * and isReady reports a fresh ad.
 */
package ads

import ad.loader.AdListener2
import ad.loader.BaseAdLoader
import ad.splash.AppHolder
import analytics.AdEventType
import analytics.ThinkingTracker
import android.app.Activity
import android.text.TextUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import crypto.StringDecryptor

/** Loads and shows app open ads. */
class AppOpenAdManager : BaseAdLoader() {
    var appOpenAd: AppOpenAd? = null
    var loadTimeMillis : Long = 0

    override fun getAdType(): String = StringDecryptor.decrypt("", "")

    /**
     * Because loadTimeMillis starts at 0, this stays false until it is set to a load time.
     */
    override fun isReady(): Boolean {
        // A loaded ad is kept for at most four hours.
        return (this.appOpenAd != null && (Date().time - this.loadTimeMillis) < 14400000L)
    }

    override fun reLoadAd() {
    }

    override fun load(str: String?, listener: AdListener2?) {
        // A null or empty unit id fails at once: the listener gets onFillFailed and an analytics
        // event is sent, with no request made.
        if (TextUtils.isEmpty(str)) {
            listener?.onFillFailed()
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH, retryCount = 999999, errorMsg = StringDecryptor.decrypt("", ""))
            return
        }

        mStartLoadTimeMills = System.currentTimeMillis()

        this.mAdPosition = str
        this.mAdListener = listener
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, FirebaseAdBusiness.createNetworkExtrasBundle()).build()
        AppOpenAd.load(
            AppHolder.mApplication, str!!, adRequest,
            AppOpenLoadCallback(this, listener))
        listener?.onLoad()
    }

    override fun show(position: String) {
        val activity = AppHolder.activityRef.get() as? Activity
        if (activity == null || !this.isReady()) {
            return
        }

        // A new callback for each show binds the later events to this call's position.
        appOpenAd?.fullScreenContentCallback = AppOpenAdCallback(this, position)
        appOpenAd?.show(activity)
    }

    override fun destroy() {


    }
}
