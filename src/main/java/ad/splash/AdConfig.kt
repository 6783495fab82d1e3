package ad.splash

import ad.loader.AdBusiness
import io.odeeo.sdk.AdPosition

// How the ads are shown: the started platforms, where banners, native and audio ads go, and what is showing
object AdConfig {
    val mBusinessMap = HashMap<String, AdBusiness>()
    var bannerLocation = 0
    var mAdmobBannerNeedShow = false
    var mIsBannerNeedShow = false
    var mIsNeedShowNative = false
    var mNativeLeftRightPadding = 0
    var mNativeTopBottomPadding = 0
    var mNativeLocation = 0
    val audioPosMap = HashMap<String, AdPosition>()
    var audioXOffset = 0
    var audioYOffset = 0
    var audioSize = 0
    var hasAudioPlaying = false

    fun hideNative() {
        mIsNeedShowNative = false
        AdCacheManager.mAdSlots.values.forEach { it.adObject?.hideNative(true, NativeRemovedHandler()) }
    }
}
