/*
 * Provides the base type for an ad provider. Subclasses set up their SDK in init and build one
 * loader per ad format, and createAd turns a format string into a call to the matching factory
 * method. isInitSuccess reports whether the subclass counts its setup as done.
 */
package ad.loader

import crypto.StringDecryptor
import android.app.Activity
import android.content.Context

abstract class AdBusiness {
    abstract fun retryAfterNetOk()
    abstract fun createBannerAd(): BaseAdLoader?
    abstract fun createNativeAd(): BaseAdLoader?
    abstract fun createInsertAd(): BaseAdLoader?
    abstract fun createRewardAd(): BaseAdLoader?
    abstract fun createVideoAd(): BaseAdLoader?
    abstract fun createAudioBannerAd(): BaseAdLoader?
    abstract fun createAudioIconAd(): BaseAdLoader?
    abstract fun createAudioRewardedBannerAd(): BaseAdLoader?
    abstract fun createAudioRewardedIconAd(): BaseAdLoader?
    abstract fun createCustomAd(): BaseAdLoader?
    abstract fun destroy(context: Context)
    /**
     * Public and mutable. init receives its key as a parameter and does not read this field.
     */
    var mAppKey: String? = null
    abstract fun init(activity: Activity?, appKey: String)

    abstract fun isInitSuccess(): Boolean
    /**
     * Compares adType with decrypted constants from top to bottom and returns the loader from the
     * first branch that matches. Two distinct strings both lead to the banner factory. The result
     * is null when no string matches, and also when the matched factory returns null for a format
     * the provider does not support. Subclasses may override this because it is open.
     */
    open fun createAd(adType: String): BaseAdLoader? {
        when (adType) {
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") -> {
                return createBannerAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createNativeAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createInsertAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createRewardAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createVideoAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createAudioBannerAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createAudioIconAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createAudioRewardedBannerAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createAudioRewardedIconAd()
            }
            StringDecryptor.decrypt("", "") -> {
                return createCustomAd()
            }
            else -> {
                return null
            }
        }
    }
}
