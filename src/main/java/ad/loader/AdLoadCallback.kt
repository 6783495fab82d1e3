/*
 * Wraps an AdListener2 for one AdSlot: each loader event is logged with the business key, the
 * slot's business and the loader's position, written into the slot's state, and forwarded to the
 * wrapped listener. AdSlot.loadAd creates one per load and passes it to the loader, which calls
 * back here. A fill stores the loader in the slot and shows it at once when a show is waiting and
 * LoadingTimer has not fired. A fill failure reports a waiting show to the app and schedules a
 * reload with growing delays.
 */
package ad.loader

import crypto.StringDecryptor
import ad.splash.AdEventLogger
import ad.splash.AdTypes
import ad.splash.AppHolder
import ad.splash.SplashAdManager
import analytics.AdEventType
import analytics.LocalStore
import analytics.Logger
import analytics.MainThread
import analytics.ThinkingTracker
import io.odeeo.sdk.OdeeoSDK
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * business is the key AdSlot looked up in AdConfig.mBusinessMap and can differ from slot.business;
 * listener may be null, so every forward uses a safe call.
 */
class AdLoadCallback(private val business: String, private val slot: AdSlot, val listener: AdListener2?) : AdListener2 {
    override fun onRequest() {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
        listener?.onRequest()
    }

    override fun onLoad() {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
        listener?.onLoad()
    }

    override fun onFill(baseAdLoader: BaseAdLoader?, fillPrice: Float?) {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}${StringDecryptor.decrypt("", "")}$fillPrice"))
        // A fill ends the current retry series, so the next failure starts again at the shortest
        // delay.
        slot.retryCount = 0
        slot.adObject = baseAdLoader
        listener?.onFill(baseAdLoader, fillPrice)

        // Once LoadingTimer has fired, the caller has already been told the show failed, so a late
        // fill is kept but not shown; otherwise showAd checks readiness again before showing.
        if (slot.showWhenReady && !slot.mIsAdLoadingTimeOut) {
            slot.showAd(slot.placement)
        }
    }

    override fun onFillFailed(code: Int?, msg: String?, nextFillPrice: Float?) {
        Logger.log("$business ${slot.business} ${slot.adObject?.mAdPosition}${StringDecryptor.decrypt("", "")}$code${StringDecryptor.decrypt("", "")}$msg")

        // Only a failure while a show is waiting reaches the app callbacks chosen by placement; a
        // failed preload is only logged and retried.
        if (slot.showWhenReady) {
            when (slot.placement) {
                StringDecryptor.decrypt("", "") -> {
                    AppHolder.mWCommercialAdCallBack?.onInterstitialShowFail(msg, AdTypes.getAdTypeValue(slot.business))
                    AppHolder.hideLoadingDialog()

                    ThinkingTracker.trackInterAd(AdEventType.SHOW_FAILED, 0f, 999999, msg)
                }
                StringDecryptor.decrypt("", "") -> {
                    AppHolder.mWCommercialAdCallBack?.onRewardVideoShowFail(msg, AdTypes.getAdTypeValue(slot.business))
                    AppHolder.hideLoadingDialog()

                    ThinkingTracker.trackRVAd(AdEventType.SHOW_FAILED, 0f, 999999, msg)
                }
                StringDecryptor.decrypt("", "") -> {
                    AppHolder.mWCommercialAdCallBack?.onBannerShowFail(msg)
                }
                StringDecryptor.decrypt("", "") -> {
                    AppHolder.mWCommercialAdCallBack?.onNativeShowFail(msg)
                }
            }

            slot.showWhenReady = false
        }
        // Cancelling here keeps LoadingTimer from reporting a second failure for the same request.
        slot.timer?.cancel()
        listener?.onFillFailed(code, msg)

        // retryCount counts consecutive failures. The first, second and third failures schedule
        // reloads after 3, 9 and 27 seconds. The fourth stops retrying until a fill or showAd
        // resets the count.
        slot.retryCount++
        if (slot.retryCount > 3) {
            AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
            return
        }
        // Back off 3^n seconds between retries, capped at 60 seconds
        val seconds = min(3.0.pow(slot.retryCount.toDouble()).toInt(), 60)
        val timeOutInMilliseconds = TimeUnit.SECONDS.toMillis(seconds.toLong())

        // The delay goes to retryLoad only for its log line; the reload itself is posted to the
        // main thread.
        MainThread.handler.postDelayed({ retryLoad(business, slot, timeOutInMilliseconds) }, timeOutInMilliseconds)
    }

    override fun onShowFailed(code: Int?, msg: String?, placement: String?) {
        Logger.log("$business ${slot.business} ${slot.adObject?.mAdPosition}${StringDecryptor.decrypt("", "")}$code${StringDecryptor.decrypt("", "")}$msg")
        slot.timer?.cancel()

        // A new load starts through the same loader, so a later showAd can find it ready.
        slot.adObject?.reLoadAd()

        // The slot's placement is forwarded instead of the argument, because showAd stored the
        // placement that was asked for.
        listener?.onShowFailed(code, msg, slot.placement)
    }

    override fun onShow(placement: String?) {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
        listener?.onShow(slot.placement)

        // Show counts for two placements are kept in LocalStore as running totals under separate
        // keys.
        if (StringDecryptor.decrypt("", "") == slot.placement) {
            val showCountA = LocalStore.getInt(LocalStore.showCountKeyA, 0) + 1
            LocalStore.save(LocalStore.showCountKeyA, showCountA)

            Logger.log(StringDecryptor.decrypt("", "") + showCountA)
        } else if (StringDecryptor.decrypt("", "") == slot.placement) {
            val showCountB = LocalStore.getInt(LocalStore.showCountKeyB, 0) + 1
            LocalStore.save(LocalStore.showCountKeyB, showCountB)

            Logger.log(StringDecryptor.decrypt("", "") + showCountB)
        }

        // For the two full-screen businesses, the loading dialog is closed and hasFullAdShowing is
        // set while the ad is up; onClose clears it and resumes OdeeoSDK.
        if (StringDecryptor.decrypt("", "") == slot.business || StringDecryptor.decrypt("", "") == slot.business) {
            AppHolder.hideLoadingDialog()
            SplashAdManager.hasFullAdShowing = true
            OdeeoSDK.onPause()
        }
    }

    override fun onClose(rewarded: Boolean, placement: String?) {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
        slot.timer?.cancel()

        // Reloading on close prepares the next ad in the same slot.
        slot.adObject?.reLoadAd()
        listener?.onClose(rewarded, slot.placement)

        if (StringDecryptor.decrypt("", "") == slot.business || StringDecryptor.decrypt("", "") == slot.business) {
            SplashAdManager.hasFullAdShowing = false

            OdeeoSDK.onResume()
        }
    }

    override fun onClick(placement: String?) {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
        listener?.onClick(slot.placement)
    }

    override fun onCompleted(placement: String?) {
        AdEventLogger.logWithBuilder("", "", StringBuilder("$business ${slot.business} ${slot.adObject?.mAdPosition}"))
        listener?.onCompleted(slot.placement)
    }

    companion object {
        /**
         * slot.adObject is read only when the delay expires, so the reload goes to whatever loader
         * the slot holds then, and does nothing if that is null.
         */
        private fun retryLoad(business: String, slot: AdSlot, timeOutInMilliseconds: Long) {
            Logger.log(
                "$business ${slot.business} ${slot.adObject?.mAdPosition}${StringDecryptor.decrypt("", "")}${slot.retryCount}${StringDecryptor.decrypt("", "")}$timeOutInMilliseconds "
            )
            slot.adObject?.reLoadAd()
        }
    }
}
