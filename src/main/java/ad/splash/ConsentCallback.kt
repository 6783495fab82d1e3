/*
 * Only the first call acts, through the shared invoked flag: true opens the privacy consent dialog
 * on the UI thread, and false goes straight to AppHolder.initAd.
 */
package ad.splash

import crypto.StringDecryptor
import android.app.Activity
import com.example.ad_lib.sdk.bean.WCallback
import analytics.Logger
import analytics.MainThread
import app.consent.PrivacyConsentHelper
import kotlin.jvm.internal.Ref

class ConsentCallback(private val invoked: Ref.BooleanRef, private val activity: Activity) : WCallback<Boolean> {
    override fun onCall(value: Boolean) {
        // The flag is a Ref so the caller can share it, and it is set before either branch runs.
        if (invoked.element) return

        Logger.log(StringDecryptor.decrypt("", "") + value)
        invoked.element = true

        if (value) {
            MainThread.runOnUIThread { showConsentDialog(activity) }
        } else {
            AppHolder.initAd()
        }
    }

    companion object {
        private fun showConsentDialog(activity: Activity) {
            PrivacyConsentHelper.showPrivacyConsentDialog(activity, PrivacyConsentCallback())
        }
    }

}
