package ad.splash

import ad.splash.AppHolder as AppCore
import android.app.Activity
import app.billing.order.AdConfig
import app.consent.PrivacyConsentHelper
import com.example.ad_lib.sdk.bean.WCallback
import crypto.StringDecryptor as StringDecoder
import kotlin.jvm.internal.Ref
import analytics.Logger

class IpCheckCallback(val flag: Ref.BooleanRef, val activity: Activity) : WCallback<Boolean> {
    override fun onCall(isAgree: Boolean) {
        if (flag.element) return
        flag.element = true
        Logger.log(StringDecoder.decrypt("", ""))
        if (AdConfig.isShowUSPrivacy == 0) {
            Logger.log(StringDecoder.decrypt("", ""))
            AppCore.initAd()
        } else {
            Logger.log(StringDecoder.decrypt("", ""))
            Ref.BooleanRef().let { flag -> PrivacyConsentHelper.checkIpInfo(ConsentCallback(flag, activity)) }
        }
    }
}
