/*
 * Reports the config result to the registered ad callback, then runs the privacy check, only once
 * per shared flag.
 */
package ad.splash

import app.billing.order.AdConfig
import com.example.ad_lib.sdk.bean.WCallback
import kotlin.jvm.internal.Ref

class BmsConfigCallback(val flag: Ref.BooleanRef) : WCallback<Boolean> {
    override fun onCall(isSuccess: Boolean) {
        if (flag.element) return
        flag.element = true
        AppHolder.mWCommercialAdCallBack?.onBMSConfigCallBack(isSuccess, AdConfig.infoConfig)
        AppHolder.checkPrivacy()
    }
}
