/*
 * Decides from stored region data whether a privacy consent prompt applies, and reports that
 * region to Adjust. checkIpInfo answers its callback from two stored values. A stored flag forces
 * false; otherwise a stored state code is matched against regionCodes. requestIpInfo either
 * reports a hash of an already stored code or starts a single network lookup, guarded by requested
 * and handled by IpLookupCallback. showPrivacyConsentDialog shows a dialog whose two buttons route
 * to onAccept and onDecline, each passing a boolean to the caller's callback.
 */
package app.consent

import crypto.StringDecryptor
import app.billing.CryptoUtil
import app.billing.order.AdConfig
import analytics.Logger
import analytics.LocalStore
import com.adjust.sdk.Adjust
import com.example.ad_lib.sdk.bean.WCallback
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.text.TextUtils
import java.util.HashMap
import java.util.Locale
import okhttp3.Request

object PrivacyConsentHelper {

    /**
     * Codes for which checkIpInfo answers true; matching is exact string equality, so case must
     * agree with the stored code.
     */
    @JvmField
    val regionCodes = arrayOf(
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", "")
    )
    /**
     * Holds the most recent callback given to checkIpInfo, so it stays reachable in this shared
     * object after that call returns.
     */
    @JvmField
    var callback: WCallback<Boolean>? = null

    // Set while an IP lookup is in flight
    @JvmField
    var requested = false

    /**
     * Reports acceptance as true to the callback, then closes the dialog; which is unused.
     */
    @JvmStatic
    fun onAccept(
        callback: WCallback<Boolean>,
        dialog: DialogInterface,
        which: Int
    ) {
        callback.onCall(true)
        dialog.dismiss()
    }

    /**
     * Reports refusal as false to the callback, then closes the dialog; which is unused.
     */
    @JvmStatic
    fun onDecline(
        callback: WCallback<Boolean>,
        dialog: DialogInterface,
        which: Int
    ) {
        callback.onCall(false)
        dialog.dismiss()
    }

    fun checkIpInfo(callback: WCallback<Boolean>) {
        this.callback = callback
        // The stored flag takes priority: when it is true the answer is false, whatever code is
        // stored.
        val askState = LocalStore.getBoolean(StringDecryptor.decrypt("", ""), false)
        if (askState) {
            if (this.callback != null) {
                this.callback?.onCall(false)
            }
            return
        }
        val stateCode = LocalStore.getString(StringDecryptor.decrypt("", ""), "")
        // With no stored code the callback is not invoked here, so the caller gets no answer from
        // this call.
        if (!TextUtils.isEmpty(stateCode)) {
            if (this.callback != null) {
                this.callback?.onCall(regionCodes.contains(stateCode))
            }
        }
    }

    /**
     * Lowercases with English rules so the result does not depend on the device's own locale;
     * returns null when the locale list is empty.
     */
    fun getCountryCode(context: Context): String? {
        var countryCode: String? = null
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        val locales: LocaleList = configuration.locales
        if (locales.size() > 0) {
            val country: String = locales[0].country
            countryCode = country.lowercase(Locale.ENGLISH)
        }

        return countryCode
    }

    /**
     * Any state not in the listed pairs, including an empty one, maps to the else value.
     */
    fun getProvinceCode(state: String): String {
        return when(state) {
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "") -> StringDecryptor.decrypt("", "")
            else -> StringDecryptor.decrypt("", "")
        }
    }

    fun requestIpInfo() {
        val androidId = LocalStore.getString(StringDecryptor.decrypt("", ""), "")
        val stateCode = LocalStore.getString(StringDecryptor.decrypt("", ""), "")
        if (!android.text.TextUtils.isEmpty(stateCode)) {
            // Already known: report the hashed code instead of looking it up again
            val hashedStateCode = CryptoUtil.hashString(stateCode!!.lowercase(Locale.ENGLISH))

            Logger.log(StringDecryptor.decrypt("", "") + stateCode + StringDecryptor.decrypt("", "") + hashedStateCode + StringDecryptor.decrypt("", "") + androidId)
            Adjust.addGlobalPartnerParameter(StringDecryptor.decrypt("", ""), hashedStateCode)
            return
        }
        // Blocks a second lookup while one is pending; the flag is set before enqueueing, so
        // repeat calls return at once.
        if (requested) {
            return
        }
        requested = true
        val ipHost = StringDecryptor.decrypt("", "")
        // No extra query parameters are passed; the URL comes from the host plus whatever
        // appendParams adds.
        val data = HashMap<String, String>()

        val url = AdConfig.appendParams(ipHost, data)
        val request = okhttp3.Request.Builder()
                .url(url)
                .get()
                .build()
        // enqueue runs the request asynchronously, so this method returns before any response,
        // which IpLookupCallback handles.
        AdConfig.okHttpClient.newCall(request).enqueue(IpLookupCallback())
    }

    fun showPrivacyConsentDialog(activity: Activity, callback: WCallback<Boolean>) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(StringDecryptor.decrypt("", ""))
        builder.setMessage(StringDecryptor.decrypt("",
            ""))
        builder.setPositiveButton(StringDecryptor.decrypt("", ""))
        { dialog: DialogInterface, which: Int ->
            onAccept(
                callback, dialog, which
            )
        }
        builder.setNegativeButton(StringDecryptor.decrypt("", ""))
        { dialog: DialogInterface, which: Int ->
            onDecline(
                callback, dialog, which
            )
        }
        // Back presses and outside touches cannot close the dialog, so the user must pick one of
        // the two buttons.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
