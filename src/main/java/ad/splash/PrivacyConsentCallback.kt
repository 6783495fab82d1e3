/*
 * Applies a consent answer to IronSource metadata and Facebook ad settings, records a value in
 * default shared preferences, then starts ads and saves a flag in LocalStore.
 */
package ad.splash

import android.preference.PreferenceManager
import app.consent.PrivacyConsentHelper
import com.example.ad_lib.sdk.bean.WCallback
import com.facebook.ads.AdSettings
import com.ironsource.mediationsdk.IronSource
import crypto.StringDecryptor
import analytics.LocalStore
import analytics.Logger

class PrivacyConsentCallback : WCallback<Boolean> {
    override fun onCall(isAgree: Boolean) {
        Logger.log(StringDecryptor.decrypt("", "") + isAgree)
        IronSource.setMetaData(StringDecryptor.decrypt("", ""), isAgree.toString())
        val preferences = PreferenceManager.getDefaultSharedPreferences(AppHolder.mApplication)
        // Consent gives Facebook an empty options array; refusal passes two fixed options plus a
        // province code derived from a string stored in LocalStore.
        if (isAgree) {
            //设置广告联盟隐私相关
            AdSettings.setDataProcessingOptions(arrayOf())
            // Preference writes use apply, so they complete asynchronously.
            preferences
                .edit().putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).apply()
        } else {
            //设置广告联盟隐私相关
            AdSettings.setDataProcessingOptions(
                arrayOf(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    PrivacyConsentHelper.getProvinceCode(
                        LocalStore.getString(
                            StringDecryptor.decrypt("", ""), "")
                    )
                )
            )
            preferences
                .edit().putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).apply()
        }
        // Ads start on both branches whatever the answer, and the LocalStore flag is written only
        // after initAd returns.
        AppHolder.initAd()
        LocalStore.save(StringDecryptor.decrypt("", ""), true)
    }
}
