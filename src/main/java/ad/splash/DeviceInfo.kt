package ad.splash

import analytics.AdEventType
import analytics.Logger
import analytics.ThinkingTracker

// Reports an ad event of a slot to ThinkingTracker under the slot's ad type
object DeviceInfo {
    fun statisticsEvent(
        adFormat: String?, name: String, type: AdEventType,
        ecpm: Float? = null, code: Int? = null, msg: String? = null
    ) {
        Logger.log("$name $adFormat $type $ecpm $code $msg")
        when (AdTypes.getAdTypeValue(name)) {
            1 -> ThinkingTracker.trackRVAd(type, ecpm, code, msg)
            2 -> ThinkingTracker.trackInterAd(type, ecpm, code, msg)
            5 -> ThinkingTracker.trackAdNative(type, ecpm, code, msg)
            7 -> ThinkingTracker.trackBannerAd(type)
        }
    }
}
