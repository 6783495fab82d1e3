package ad.splash

import ad.splash.AppHolder as AppCore
import android.preference.PreferenceManager
import app.consent.PrivacyConsentHelper
import com.example.ad_lib.sdk.bean.WCallback
import com.facebook.ads.AdSettings
import com.ironsource.mediationsdk.IronSource
import crypto.StringDecryptor as StringDecoder
import analytics.LocalStore
import analytics.Logger

class PrivacyConsentCallback : WCallback<Boolean> {
    override fun onCall(isAgree: Boolean) {
        Logger.log(StringDecoder.decrypt("", "") + isAgree)
        IronSource.setMetaData(StringDecoder.decrypt("", ""), isAgree.toString())
        val preferences = PreferenceManager.getDefaultSharedPreferences(AppCore.mApplication)
        if (isAgree) {
            //设置广告联盟隐私相关
            AdSettings.setDataProcessingOptions(arrayOf())
            preferences
                .edit().putString(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", "")).apply()
        } else {
            //设置广告联盟隐私相关
            AdSettings.setDataProcessingOptions(
                arrayOf(
                    StringDecoder.decrypt("", ""),
                    StringDecoder.decrypt("", ""),
                    PrivacyConsentHelper.getProvinceCode(
                        LocalStore.instance.getString(
                            StringDecoder.decrypt("", ""), "")
                    )
                )
            )
            preferences
                .edit().putString(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", "")).apply()
        }
        AppCore.initAd()
        LocalStore.instance.save(StringDecoder.decrypt("", ""), true)
    }
}
