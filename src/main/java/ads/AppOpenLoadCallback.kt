/*
 * Passes the app-open load result to AppOpenAdManager and an optional AdListener2. On success it
 * stores the ad and load time on the manager, attaches a paid-event hook and reports fill; on
 * failure it reports the error code and message. Both paths measure load time from
 * mStartLoadTimeMills, so that must be set before loading starts.
 */
package ads

import ad.loader.AdListener2
import analytics.LocalStore
import analytics.ThinkingTracker
import app.facebook.AdImpressionTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import crypto.StringDecryptor
import java.util.Date

class AppOpenLoadCallback(
    private val adHolder: AppOpenAdManager,
    private val listener: AdListener2?
) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        listener?.onFillFailed(
            loadAdError.code,
            loadAdError.message,
            adHolder.changeMillToSecond(System.currentTimeMillis() - adHolder.mStartLoadTimeMills)
        )
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // The ad is stored before the paid listener is attached, because trackPaidEvent reads
        // response info back through adHolder.appOpenAd.
        adHolder.appOpenAd = ad
        adHolder.appOpenAd?.setOnPaidEventListener {
            trackPaidEvent(adHolder, ad, it)
        }
        adHolder.loadTimeMillis = Date().time
        listener?.onFill(
            adHolder,
            adHolder.changeMillToSecond(System.currentTimeMillis() - adHolder.mStartLoadTimeMills)
        )
    }

    companion object {
        // Counts the paid event and reports its revenue to the analytics, Adjust and impression trackers
        private fun trackPaidEvent(adHolder: AppOpenAdManager, ad: AppOpenAd, adValue: AdValue) {
            // The stored counter is incremented and saved before reporting, so the first paid
            // event reports a count of 1.
            val adCount = LocalStore.getInt(StringDecryptor.decrypt("", "") + 4, 0) + 1
            LocalStore.save(StringDecryptor.decrypt("", "") + 4, adCount)
            // A valueMicros of 2,500,000 is sent here as 2500, while Adjust and the impression
            // tracker get 2.5.
            ThinkingTracker.trackAdRevenue(
                4,
                StringDecryptor.decrypt("", ""),
                adValue.valueMicros / 1000000.0 * 1000,
                adValue.currencyCode,
                adCount
            )
            FirebaseAdBusiness.trackAC3(adValue)
            val loadedAdapterResponseInfo = adHolder.appOpenAd?.responseInfo?.loadedAdapterResponseInfo
            AdjustAdRevenue(StringDecryptor.decrypt("", "")).apply {
                setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                // The network name falls back when no loaded adapter info is present.
                setAdRevenueNetwork(loadedAdapterResponseInfo?.adSourceName ?: StringDecryptor.decrypt("", ""))
                addPartnerParameter(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                addPartnerParameter(StringDecryptor.decrypt("", ""), ad.adUnitId)
                Adjust.trackAdRevenue(this)
            }
            AdImpressionTracker.instance.trackAdImpression(4, adValue.valueMicros / 1000000.0)
        }
    }
}
