/*
 * Drives the Google UMP consent flow and reports the outcome through one shared callback.
 * requestConsentInfoUpdate stores the caller's callback and asks the SDK to refresh consent
 * status. On success it hands off to showConsentFormIfRequired, whose result goes to
 * handleConsentFormResult; a failed refresh goes to handleConsentFormError. Each error path
 * reports false, and true is reported whenever canRequestAds allows it, so one request can produce
 * more than one call. Because consentCallback is a single shared field, a later request replaces
 * the callback of an earlier one.
 */
package app.consent

import crypto.StringDecryptor
import ad.splash.ActivityDecryptHelper
import ad.splash.AppHolder
import analytics.Logger
import android.app.Activity
import com.example.ad_lib.sdk.bean.WCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** 使用 Google UMP SDK 的同意管理类 */
object ConsentManager {
    /**
     * Set by requestConsentInfoUpdate and read by every handler; while it is null, results are
     * dropped.
     */
    @JvmField
    var consentCallback: WCallback<Boolean>? = null

    /**
     * 显示同意表单（如果需要）
     * @param activity 当前Activity
     * @param consentInformation 同意信息实例
     */
    fun showConsentFormIfRequired(
        activity: Activity,
        consentInformation: ConsentInformation
    ) {
        // The SDK shows a form only when it judges one required; the listener runs either way,
        // with a null error on success.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity
        ) { loadAndShowError: FormError? ->
            handleConsentFormResult(consentInformation, loadAndShowError)
        }
    }

    /**
     * 请求同意信息更新并设置回调
     * @param activity 当前Activity
     * @param callback 同意结果回调
     */
    fun requestConsentInfoUpdate(activity: Activity, callback: WCallback<Boolean>) {
        ActivityDecryptHelper.requireAndDecrypt("", "", activity, "", "")
        // Stored before the asynchronous update so the listeners below can find it.
        consentCallback = callback
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(StringDecryptor.decrypt("", ""))
            .build()

        val params = ConsentRequestParameters.Builder()
            .build()

        val consentInformation =
            UserMessagingPlatform.getConsentInformation(AppHolder.mApplication)
        // Both listeners run later, after the SDK finishes, so this method returns before either
        // of them.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                showConsentFormIfRequired(
                    activity,
                    consentInformation
                )
            },
            { requestConsentError: FormError ->
                handleConsentFormError(requestConsentError)
            }
        )

        // Uses status cached from an earlier session, so a user who already consented gets true at
        // once and may get true again when the form path ends.
        if (consentInformation.canRequestAds()) {
            consentCallback?.onCall(true)
        }
    }

    /**
     * 处理同意表单结果
     * @param consentInformation 同意信息实例
     * @param loadAndShowError 加载/显示错误（如果有）
     */
    fun handleConsentFormResult(
        consentInformation: ConsentInformation,
        loadAndShowError: FormError?
    ) {
        // An error reports false and skips the canRequestAds check.
        if (loadAndShowError != null) {
            Logger.log(
                StringDecryptor.decrypt("", "") + loadAndShowError.errorCode + StringDecryptor.decrypt(
                    "",
                    ""
                ) + loadAndShowError.message
            )
            consentCallback?.onCall(false)
            return
        }

        // With no error but canRequestAds false, nothing is sent and the caller gets no answer.
        if (consentInformation.canRequestAds()) {
            consentCallback?.onCall(true)
        }
    }

    /**
     * 处理同意表单错误
     * @param requestConsentError 请求同意错误
     */
    fun handleConsentFormError(requestConsentError: FormError) {
        // Logs the error code and message, then reports false.
        Logger.log(
            StringDecryptor.decrypt("", "") + requestConsentError.errorCode + StringDecryptor.decrypt(
                "",
                ""
            ) + requestConsentError.message
        )
        consentCallback?.onCall(false)
    }
}
