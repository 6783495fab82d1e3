/*
 * A singleton provider that builds only banner loaders and returns null for every other format.
 * init runs MobileAdsInitializer once on a background coroutine. createNetworkExtrasBundle copies
 * a saved preference into a Bundle. trackAC3 logs each paid-ad value as a Firebase Analytics
 * event. It also adds the value to a total kept in LocalStore, and when that total reaches 0.01 it
 * logs a summary event and resets the total.
 */
package ads

import ad.loader.AdBusiness
import ad.loader.BaseAdLoader
import ad.splash.AppHolder
import analytics.LocalStore
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import crypto.StringDecryptor

object FirebaseAdBusiness : AdBusiness() {
    /**
     * Set at the start of init rather than when setup finishes. isInitSuccess is therefore true as
     * soon as init has been called, even if the activity was null and nothing was started.
     */
    private var initialized = false
    override fun createAudioBannerAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioRewardedIconAd(): BaseAdLoader? {
        return null
    }

    override fun retryAfterNetOk() {
    }

    override fun createAudioIconAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioRewardedBannerAd(): BaseAdLoader? {
        return null
    }

    override fun createCustomAd(): BaseAdLoader? {
        return null
    }

    override fun init(activity: Activity?, appKey: String) {
        // Only the first call does any work. Later calls are ignored, even if they pass a
        // different activity.
        if (initialized) return
        initialized = true
        // Runs on the IO dispatcher, so init returns before initialization completes.
        CoroutineScope(Dispatchers.IO).launch {
            activity?.let { MobileAdsInitializer(it).initialize() }
        }
    }

    override fun isInitSuccess(): Boolean {
        return initialized
    }

    override fun createBannerAd(): BaseAdLoader? {
        return BannerAd()
    }

    override fun createNativeAd(): BaseAdLoader? {
        return null
    }

    override fun createInsertAd(): BaseAdLoader? {
        return null
    }

    override fun createRewardAd(): BaseAdLoader? {
        return null
    }

    override fun createVideoAd(): BaseAdLoader? {
        return null
    }

    override fun destroy(context: Context) {
    }

    /**
     * Reads a string from the default SharedPreferences of AppHolder.mApplication, using a
     * decrypted default value. It puts that string under a decrypted key in a new Bundle on every
     * call.
     */
    fun createNetworkExtrasBundle(): Bundle {
        val extras = Bundle()
        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(
            AppHolder.mApplication
        )
        val savedValue = preferenceManager.getString(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        extras.putString(StringDecryptor.decrypt("", ""), savedValue)
        return extras
    }

    fun trackAC3(adValue: AdValue) {
        // valueMicros counts millionths of a currency unit. For example, 2500 micros becomes
        // 0.0025.
        val valueInUnits = adValue.valueMicros / 1000000.0
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putDouble(StringDecryptor.decrypt("", ""), valueInUnits)
        bundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // Converts the SDK's integer precision code into a label. Any code outside 0 to 3 gets the
        // last label.
        val precision = when (adValue.precisionType) {
            0 -> StringDecryptor.decrypt("", "")
            1 -> StringDecryptor.decrypt("", "")
            2 -> StringDecryptor.decrypt("", "")
            3 -> StringDecryptor.decrypt("", "")
            else -> StringDecryptor.decrypt("", "")
        }
        bundle.putString(StringDecryptor.decrypt("", ""), precision)
        analytics.logEvent(StringDecryptor.decrypt("", ""), bundle)
        // Adds this impression's value to the stored running total, as a float. Example: a stored
        // 0.008 plus 0.0025 gives 0.0105, which meets the threshold, so one summary event is
        // logged and the total is reset. A stored 0.004 plus 0.0025 gives 0.0065, which is below
        // the threshold and is saved back for the next call.
        val adRevenueSum = LocalStore.getFloat(StringDecryptor.decrypt("", ""), 0f) + valueInUnits.toFloat()
        if (adRevenueSum >= 0.01f) {
            val revenueBundle = Bundle()
            revenueBundle.putDouble(StringDecryptor.decrypt("", ""), adRevenueSum.toDouble())
            revenueBundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            analytics.logEvent(StringDecryptor.decrypt("", ""), revenueBundle)
            // The reset means each accumulated amount appears in only one summary event.
            LocalStore.save(StringDecryptor.decrypt("", ""), 0f)
        } else {
            LocalStore.save(StringDecryptor.decrypt("", ""), adRevenueSum)
        }
    }
}
