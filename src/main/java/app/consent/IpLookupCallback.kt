/*
 * Handles the HTTP reply of an IP location lookup and answers PrivacyConsentHelper.callback with
 * whether the reported province is in PrivacyConsentHelper.regionCodes. On success it parses the
 * JSON body into IpInfo and saves the province and nation abbreviation to LocalStore. It then
 * sends a hash of the lowercased abbreviation to Adjust as a global partner parameter. On a non-OK
 * status, a missing body or an unusable payload, it falls back to
 * PrivacyConsentHelper.getCountryCode, sends that value's hash to Adjust when present, and reports
 * false. The callback is read from the helper at answer time, so it must be set before the request
 * completes.
 */
package app.consent

import crypto.StringDecryptor
import ad.splash.AppHolder
import analytics.JsonMapper
import analytics.LocalStore
import analytics.Logger
import app.billing.CryptoUtil
import com.adjust.sdk.Adjust
import com.example.ad_lib.sdk.bean.IpInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

/**
 * OkHttp calls exactly one of these two methods per enqueued call, on a background thread.
 */
class IpLookupCallback : Callback {

    /**
     * A network or timeout failure reports false without setting any Adjust parameter.
     */
    override fun onFailure(call: Call, e: IOException) {
        Logger.log(StringDecryptor.decrypt("", ""))
        PrivacyConsentHelper.callback?.onCall(false)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Only status 200 is parsed; any other code, including other 2xx codes, takes the fallback
        // branch.
        if (HttpURLConnection.HTTP_OK == response.code) {
            val responseBody = response.body
            // bytes() reads the whole body and closes it; the result is null only when the
            // response has no body.
            val responseString = responseBody?.bytes()?.let { String(it, Charsets.UTF_8) }
            // With no body, the device country code stands in for the lookup result.
            if (responseString == null) {
                // 获取Country value
                val mCountryCodeValue =
                    PrivacyConsentHelper.getCountryCode(AppHolder.mApplication)
                // 设置国家代码到Adjust SDK
                mCountryCodeValue?.let {
                    // Unlike on the success path, the fallback value is hashed without
                    // lowercasing.
                    Adjust.addGlobalPartnerParameter(
                        StringDecryptor.decrypt("", ""),
                        CryptoUtil.hashString(it)
                    )
                }
                PrivacyConsentHelper.callback?.onCall(false)
                return
            }
            val ipInfo = JsonMapper.fromJson(responseString, IpInfo::class.java)
            Logger.log(
                StringDecryptor.decrypt(
                    "",
                    ""
                ) + ipInfo
            )
            // A non-zero code or a blank abbreviation counts as a failed lookup; for example, code
            // 0 with abbreviation "" still goes to the fallback.
            if (ipInfo == null || ipInfo.code != 0 || ipInfo.data.nation_name_en_abbr.isBlank()) {
                // 获取Country value
                val mCountryCodeValue =
                    PrivacyConsentHelper.getCountryCode(AppHolder.mApplication)
                // 设置国家代码到Adjust SDK
                mCountryCodeValue?.let {
                    Adjust.addGlobalPartnerParameter(
                        StringDecryptor.decrypt("", ""),
                        CryptoUtil.hashString(it)
                    )
                }
                PrivacyConsentHelper.callback?.onCall(false)
                return
            }

            val nationNameEnAbbr = ipInfo.data.nation_name_en_abbr
            val provinceName = ipInfo.data.province

            // Province and abbreviation are stored under separate keys before the region check.
            LocalStore.save(
                StringDecryptor.decrypt("", ""),
                provinceName
            )
            LocalStore.save(
                StringDecryptor.decrypt("", ""),
                nationNameEnAbbr
            )

            // 将 nation_name_en_abbr hash后，设置到Adjust SDK
            val mNationNameEnAbbrMd5 = CryptoUtil
                .hashString(nationNameEnAbbr.lowercase(Locale.ENGLISH))
            Logger.log(
                StringDecryptor.decrypt("", "") + nationNameEnAbbr + StringDecryptor.decrypt("", "") + mNationNameEnAbbrMd5 + StringDecryptor.decrypt("", "") + provinceName
            )
            // The abbreviation is lowercased with Locale.ENGLISH before hashing, so "US" and "us"
            // give the same value.
            Adjust.addGlobalPartnerParameter(
                StringDecryptor.decrypt("", ""),
                mNationNameEnAbbrMd5
            )
            // 判定省份
            val callback = PrivacyConsentHelper.callback
            // True only when regionCodes contains the province name exactly as the lookup returned
            // it.
            callback?.onCall(PrivacyConsentHelper.regionCodes.contains(provinceName))
        } else {
            // The body is closed here because this branch never reads it.
            response.close()
            Logger.log(StringDecryptor.decrypt("", ""))
            // 获取Country value
            val mCountryCodeValue =
                PrivacyConsentHelper.getCountryCode(AppHolder.mApplication)
            // 设置国家代码到Adjust SDK
            mCountryCodeValue?.let {
                Adjust.addGlobalPartnerParameter(
                    StringDecryptor.decrypt("", ""),
                    CryptoUtil.hashString(it)
                )
            }
            // Any non-OK status ends with false after the country-code fallback.
            PrivacyConsentHelper.callback?.onCall(false)
        }
    }
}
