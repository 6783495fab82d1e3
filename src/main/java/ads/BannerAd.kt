/*
 * Loads an anchored adaptive banner into a held AdView, attaches it to the activity's content view
 * on request, and removes it on hide. load sets mAdLoadType to LOADING and builds the view and
 * request, then loadAdView sends the request on the UI thread. BannerAdListener receives the
 * view's load events. show and hideBanner post attachAdView and removeShownBanner to the content
 * view. Each paid event from the view goes to trackPaidEvent, which reports revenue to several
 * analytics services.
 */
package ads

import ad.loader.AdListener2
import ad.loader.AdLoadType
import ad.loader.BaseAdLoader
import ad.splash.AdConfig
import ad.splash.AppHolder
import analytics.LocalStore
import analytics.Logger
import analytics.MainThread
import analytics.ScreenUtils
import analytics.ThinkingTracker
import app.facebook.AdImpressionTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.gson.Gson
import crypto.StringDecryptor
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import java.util.UUID

class BannerAd : BaseAdLoader(){
    /**
     * Readiness needs this and adView together; removeShownBanner sets it back to false along with
     * adView and the load state.
     */
    var loaded = false

    /**
     * Holds the view built by the latest load, even before its ad has loaded; removeShownBanner
     * sets it to null.
     */
    var adView: AdView? = null

    override fun getAdType(): String {
        return StringDecryptor.decrypt("", "")
    }

    override fun reLoadAd() {
        // Reruns load with the position and listener stored by the last load call.
        this.load(this.mAdPosition, this.mAdListener)
    }

    override fun isReady(): Boolean {
        val ready = (this.adView != null && this.loaded)
        if (ready) {
            // Reading readiness has a side effect: a true result also sets mAdLoadType to READY.
            this.mAdLoadType = AdLoadType.READY
        }
        return ready
    }

    override fun load(str: String?, listener: AdListener2?) {
        // Position and listener are stored before the empty check, so even a rejected call
        // replaces the old ones.
        mAdPosition = str
        mAdListener = listener
        if (str.isNullOrEmpty()) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        // A ready banner or a load already in flight turns a repeat call into a no-op apart from
        // logging.
        if (this.isReady()) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        } else if (mAdLoadType == AdLoadType.LOADING) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        } else {
            startAdLoadTimeOut()
            mAdLoadType = AdLoadType.LOADING
            mStartLoadTimeMills = System.currentTimeMillis()
            val activity = AppHolder.activityRef.get() as? Activity
            if (activity != null) {
                val bannerAdView = AdView(activity)
                bannerAdView.adUnitId = str
                bannerAdView.adListener = BannerAdListener(listener, this, bannerAdView)
                bannerAdView.onPaidEventListener = OnPaidEventListener { value: AdValue ->
                        trackPaidEvent(
                            bannerAdView,
                            value
                        )
                    }

                // Set the ad size.
                val density = activity.resources.displayMetrics.density
                // Width is passed in dp: a 1080-pixel window at density 2.75 gives 1080 / 2.75 =
                // 392.7, truncated to 392.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity, (ScreenUtils.getWindowWidth(activity) / density).toInt()
                )
                bannerAdView.adSize = adSize

                this.adView = bannerAdView

                // Create an ad request.
                val nBuilder = FirebaseAdBusiness.createNetworkExtrasBundle()
                // This extra depends on bannerLocation the same way attachAdView picks gravity: 0
                // selects one value, anything else the other.
                nBuilder.putString(
                    StringDecryptor.decrypt("", ""),
                    if (AdConfig.bannerLocation == 0) StringDecryptor.decrypt(
                        "",
                        ""
                    ) else StringDecryptor.decrypt(
                        "", ""
                    )
                )
                nBuilder.putString(
                    StringDecryptor.decrypt("", ""),
                    UUID.randomUUID().toString()
                )
                val adRequest =
                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java,nBuilder)
                        .build()

                // Start loading the ad in the background.
                MainThread.runOnUIThread(Runnable { loadAdView(bannerAdView, adRequest, listener) })
                return
            } else {
                return
            }
        }
    }

    override fun show(str: String) {
        // The config flag can block showing even when a banner is ready.
        if (!AdConfig.mAdmobBannerNeedShow) {
            return
        }

        val activity = AppHolder.activityRef.get() as? Activity
        if (activity == null || !this.isReady()) {
            return
        }
        var bannerAdView = adView
        // An already visible banner is left alone; attaching is posted to the content view so it
        // runs on the UI thread.
        if (bannerAdView != null && !bannerAdView.isShown) {
            val root: ViewGroup? = activity.findViewById(android.R.id.content)

            if (root != null) {
                root.post(Runnable { attachAdView(this, root) })
            }
        }
    }

    override fun hideBanner() {
        val activity = AppHolder.activityRef.get() as? Activity
        if (activity != null) {
            val root: ViewGroup? = activity.findViewById(android.R.id.content)

            if (root != null) {
                root.post(Runnable { removeShownBanner(root, this) })
            }
        }
    }

    override fun destroy() {

    }

        companion object {
            fun loadAdView(
                bannerAdView: AdView,
                request: AdRequest,
                listener: AdListener2?
            ) {
                bannerAdView.loadAd(request)
                listener?.onLoad()
            }

            fun attachAdView(bannerAd: BannerAd, root: ViewGroup) {
                // Full width and wrapped height, pinned to the bottom when bannerLocation is 0 and
                // to the top otherwise, on a white background.
                val fp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                fp.gravity =
                    if (AdConfig.bannerLocation == 0) Gravity.BOTTOM else Gravity.TOP
                bannerAd.adView?.layoutParams = fp
                bannerAd.adView?.setBackgroundColor(Color.WHITE)
                bannerAd.adView?.visibility = View.VISIBLE
                val addAdView = bannerAd.adView
                // A view that already has a parent is not added again, since ViewGroup.addView
                // rejects such a child; onShow fires only on a real add.
                if (addAdView != null && addAdView.parent == null) {
                    addAdView.let { root.addView(it) }
                    bannerAd.mAdListener?.onShow()
                    Logger.log(StringDecryptor.decrypt("", ""))
                } else {
                    Logger.log(StringDecryptor.decrypt("", ""))
                }
            }

            /**
             * Removes every visible AdView among the content view's direct children, not only this
             * banner's. Each one is destroyed, and loaded, the state and adView are reset so the
             * next load builds a new view. onClose goes out once per removed view.
             */
            fun removeShownBanner(root: ViewGroup, bannerAd: BannerAd) {
                val adIt: ViewGroup = root
                val adChildren: Sequence<View> = adIt.children
                for (it in adChildren) {
                    if (it is AdView && it.isShown) {
                        root.removeView(it)
                        it.destroy()
                        bannerAd.loaded = false
                        bannerAd.mAdLoadType = AdLoadType.NONE
                        bannerAd.adView = null
                        bannerAd.mAdListener?.onClose(false, StringDecryptor.decrypt(
                            "",
                            ""
                        ))
                    }
                }
            }

            /**
             * Each paid event bumps a counter kept in LocalStore under a fixed key and passes the
             * new count to the analytics tracker.
             */
            fun trackPaidEvent(bannerAdView: AdView, value: AdValue) {
                val key = StringDecryptor.decrypt("", "") + "7"
                val countL = LocalStore.getInt(key, 0)
                val count = countL + 1

                LocalStore.save(key, count)

                Logger.log(StringDecryptor.decrypt(
                    "",
                    ""
                )+Gson().toJson(value))
                // valueMicros is in millionths of the currency unit: 2500 micros gives pp =
                // 0.0025, and v = pp * 1000 = 2.5 is the figure sent to ThinkingTracker, while
                // Adjust and the impression tracker get pp.
                val pp = value.valueMicros / 1000000.0
                val v = pp * 1000
                val clc = value.currencyCode
                ThinkingTracker.trackAdRevenue(7, StringDecryptor.decrypt(
                    "",
                    ""
                ), v, clc, count)
                FirebaseAdBusiness.trackAC3(value)
                val responseInfo = bannerAdView.responseInfo
                val loadedAdapterResponseInfo: AdapterResponseInfo? =
                    responseInfo?.loadedAdapterResponseInfo
                val revenue = AdjustAdRevenue(StringDecryptor.decrypt(
                    "",
                    ""
                ))
                revenue.setRevenue(pp, value.currencyCode)
                // Adjust gets a fixed network name when the response has no loaded adapter info.
                val adSource = if ((loadedAdapterResponseInfo?.adSourceName) == null) {
                    StringDecryptor.decrypt("", "")
                } else {
                    loadedAdapterResponseInfo.adSourceName
                }
                revenue.setAdRevenueNetwork(adSource)
                revenue.addPartnerParameter(StringDecryptor.decrypt(
                    "",
                    ""
                ), StringDecryptor.decrypt("", ""))
                revenue.addPartnerParameter(StringDecryptor.decrypt(
                    "",
                    ""
                ), bannerAdView.adUnitId)
                Adjust.trackAdRevenue(revenue)
                AdImpressionTracker.instance.trackAdImpression(7, pp)
            }

        }
}
