/*
 * Listens for the result of one LevelPlay native ad load. It writes that result into a
 * LevelPlayNativeAdLoader holder and relays it to an AdListener2. Load results stop the holder's
 * timeout and set its mAdLoadType. A loaded ad is kept in readyAd and shown at once if
 * showAfterLoad was set. Each impression with ad info records revenue and starts the holder's
 * refresh timer.
 */
package ads2

import crypto.StringDecryptor
import ad.loader.AdListener2
import ad.loader.AdLoadType
import analytics.Logger

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError

internal class NativeAdListener(
    val listener: AdListener2?,
    val holder: LevelPlayNativeAdLoader
) : LevelPlayNativeAdListener {
    override fun onAdClicked(adUnit: LevelPlayNativeAd?, adInfo: AdInfo?) {
        listener?.onClick(StringDecryptor.decrypt("", ""))
    }

    override fun onAdImpression(adUnit: LevelPlayNativeAd?, adInfo: AdInfo?) {
        listener?.onShow(StringDecryptor.decrypt("", ""))
        adInfo?.let {
            // The logged revenue is multiplied by 1000, for example 0.002 is logged as 2.0.
            // trackAdRevenue below receives the raw value.
            Logger.log(
                "${StringDecryptor.decrypt("", "")}${adInfo.adUnit}${StringDecryptor.decrypt("", "")}${adInfo.instanceName}${StringDecryptor.decrypt("", "")}${adInfo.adNetwork}${StringDecryptor.decrypt("", "")}${(adInfo.revenue?:0.0)*1000}${StringDecryptor.decrypt("", "")}${adInfo}"
            )
            LevelPlayAdapter.trackAdRevenue(adInfo.adNetwork?:StringDecryptor.decrypt("", ""), adInfo.revenue?:0.0, adInfo.adUnit?:StringDecryptor.decrypt("", ""), adInfo.instanceName?:StringDecryptor.decrypt("", ""),adInfo.instanceName)
            // The refresh timer starts only when adInfo is present, so an impression without info
            // never schedules a refresh.
            holder.startRefreshTimer()
        }
    }

    override fun onAdLoadFailed(adUnit: LevelPlayNativeAd?, error: IronSourceError?) {
        Logger.log(
            StringDecryptor.decrypt("", "")
        )
        holder.stopAdLoadTimeOut()
        holder.mAdLoadType = AdLoadType.IDLE
        // Any native view the holder manages is hidden before failure is reported, so no stale ad
        // stays on screen.
        holder.hideNative(false, null)
        listener?.onFillFailed(
            error?.errorCode,
            error?.errorMessage
        )
    }

    override fun onAdLoaded(adUnit: LevelPlayNativeAd?, adInfo: AdInfo?) {
        // The new ad is not on screen yet, so isShowing is cleared. readyAd holds the ad until
        // NativeAdRenderer moves it to nativeAd.
        holder.isShowing = false
        holder.readyAd = adUnit
        holder.stopAdLoadTimeOut()
        holder.mAdLoadType = AdLoadType.LOADED
        listener?.onFill(holder, with(holder) { changeMillToSecond(System.currentTimeMillis() - mStartLoadTimeMills) })
        if(holder.showAfterLoad){
            // The flag is cleared before show, so a pending show request is used only once.
            holder.showAfterLoad = false
            holder.show(StringDecryptor.decrypt("", ""))
        }
    }
}
