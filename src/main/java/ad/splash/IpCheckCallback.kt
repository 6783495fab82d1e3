/*
 * Runs only once per shared flag: starts ads directly when AdConfig.isShowUSPrivacy is 0,
 * otherwise has PrivacyConsentHelper check IP info with a ConsentCallback.
 */
package ad.splash

import android.app.Activity
import app.billing.order.AdConfig
import app.consent.PrivacyConsentHelper
import com.example.ad_lib.sdk.bean.WCallback
import crypto.StringDecryptor
import kotlin.jvm.internal.Ref
import analytics.Logger

class IpCheckCallback(val flag: Ref.BooleanRef, val activity: Activity) : WCallback<Boolean> {
    override fun onCall(isAgree: Boolean) {
        if (flag.element) return
        flag.element = true
        Logger.log(StringDecryptor.decrypt("", ""))
        if (AdConfig.isShowUSPrivacy == 0) {
            Logger.log(StringDecryptor.decrypt("", ""))
            AppHolder.initAd()
        } else {
            Logger.log(StringDecryptor.decrypt("", ""))
            // A fresh flag guards the next callback, so its run-once state is separate from this
            // callback's flag.
            Ref.BooleanRef().let { flag -> PrivacyConsentHelper.checkIpInfo(ConsentCallback(flag, activity)) }
        }
    }
}
