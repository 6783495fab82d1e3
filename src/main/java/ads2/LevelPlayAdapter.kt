/*
 * Registers LevelPlay as an ad business. It builds loaders for the banner, interstitial, rewarded
 * and native formats and returns null for the other formats. init stores the app key and
 * re-registers the impression listener. It starts the ad-quality SDK only on its first call, then
 * starts LevelPlay with a user ID. MediationInitListener then either sets initSucceeded or calls
 * init again. retryAfterNetOk reuses the stored key and the held activity while init has not
 * succeeded. trackAdRevenue maps the ad unit to a numeric code and sends the revenue to Thinking,
 * Adjust, Firebase and the impression tracker.
 */
package ads2

import app.facebook.AdImpressionTracker

import crypto.StringDecryptor

import ad.splash.AppHolder
import ad.splash.DecryptHelper

import ad.loader.AdBusiness
import ad.loader.BaseAdLoader

import analytics.DeviceIdProvider
import analytics.LocalStore
import analytics.ThinkingTracker

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest

object LevelPlayAdapter : AdBusiness() {
    /**
     * Set true only by MediationInitListener.onInitSuccess. While it stays false, init and
     * retryAfterNetOk keep starting LevelPlay.
     */
    var initSucceeded = false
    /**
     * MediationInitListener retries while this stays below 5 and resets it to zero on the fifth
     * failure.
     */
    var initFailCount = 0
    /**
     * Keeps the ad-quality SDK from being initialised twice, even when init runs again after
     * failures.
     */
    var adQualityStarted = false

    val impressionListener: ImpressionListener = ImpressionListener()

    /**
     * Maps an ad unit name to the code used as a storage key suffix and as a tracker argument.
     * Branches are checked top to bottom, so the first match wins. Two names share code 1, and
     * null or unmatched input gives 0.
     */
    fun toAdTypeCode(adType: String?): Int {
        return when (adType) {
            StringDecryptor.decrypt("", "") -> 3
            StringDecryptor.decrypt("", "") -> 1
            StringDecryptor.decrypt("", "") -> 2
            StringDecryptor.decrypt("", "") -> 1
            StringDecryptor.decrypt("", "") -> 6
            StringDecryptor.decrypt("", "") -> 5
            else -> 0                      // Unknown / undefined
        }
    }

    override fun createVideoAd(): BaseAdLoader? {
        return null
    }

    override fun createCustomAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioRewardedBannerAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioRewardedIconAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioBannerAd(): BaseAdLoader? {
        return null
    }

    override fun createAudioIconAd(): BaseAdLoader? {
        return null
    }

    override fun createBannerAd(): BaseAdLoader {
        return LevelPlayBannerAdController()
    }

    override fun createInsertAd(): BaseAdLoader {
        return InterstitialAdapter()
    }

    override fun createRewardAd(): BaseAdLoader {
        return IronSourceRewardedAd()
    }

    override fun createNativeAd(): BaseAdLoader {
        return LevelPlayNativeAdLoader()
    }

    override fun init(context: Activity?, appKey: String) {
        this.mAppKey = appKey
        if (!initSucceeded) {
            // Failure retries pass through here again, so the listener is removed before it is
            // added.
            LevelPlay.removeImpressionDataListener(impressionListener)
            LevelPlay.addImpressionDataListener(impressionListener)

            if (!adQualityStarted) {
                adQualityStarted = true
                val builder = ISAdQualityConfig.Builder().apply {
                    setTestMode(false)
                    addAdQualityInitListener(AdQualityInitCallback())
                }
                IronSourceAdQuality.getInstance().initialize(context, appKey, builder.build())
            }

            val legacyAdFormats = arrayListOf(
                LevelPlay.AdFormat.INTERSTITIAL,
                LevelPlay.AdFormat.REWARDED,
                LevelPlay.AdFormat.BANNER,
                LevelPlay.AdFormat.NATIVE_AD
            )
            val builder: LevelPlayInitRequest.Builder =
                LevelPlayInitRequest.Builder(appKey)
                    .withLegacyAdFormats(legacyAdFormats)

            // Uses the advertising ID and falls back to a generated ID when getGaId returns null.
            val userId =
                DeviceIdProvider.getGaId() ?: DeviceIdProvider.generateUniqueId()
            builder.withUserId(userId)

            val initRequest = builder.build()

            // The listener keeps the activity and key so it can call init again on failure.
            LevelPlay.init(context, initRequest, MediationInitListener(context, appKey))
        }
    }

    override fun isInitSuccess(): Boolean {
        return initSucceeded
    }

    /**
     * Does nothing once init has succeeded, when no app key is stored, or when the held activity
     * is gone.
     */
    override fun retryAfterNetOk() {
        if (!initSucceeded) {
            val context = AppHolder.activityRef.get()
            if (!mAppKey.isNullOrBlank() && context != null) {
                init(context, mAppKey!!)
            }
        }
    }

    override fun destroy(context: Context) {

    }

    fun trackAdRevenue(
        network: String,
        revenue: Double,
        unit: String?,
        placement: String?,
        coreId: String
    ) {
        // Throws if unit or placement is null, before anything is counted or sent. The middle
        // arguments only supply the parameter names used in the error.
        Preconditions.requireNonNullArgs(
            unit, DecryptHelper.requireAndDecrypt(
                "",
                "",
                network,
                "",
                ""
            ), "", "", placement
        )

        val adTypeCode = toAdTypeCode(unit)

        // The per-code counter is read, incremented and saved before the tracker sees it, so the
        // first revenue for a code is reported as 1.
        var adReportCount = LocalStore.getInt(StringDecryptor.decrypt("", "") + adTypeCode, 0)
        LocalStore.save(StringDecryptor.decrypt("", "") + adTypeCode, ++adReportCount)
        // Revenue is scaled by 1000 for this tracker only. For example, 0.0025 becomes 2.5, while
        // Adjust and Firebase get the raw value.
        ThinkingTracker.trackAdRevenue(adTypeCode, network, revenue*1000, StringDecryptor.decrypt("", ""), adReportCount)

        val adRevenue = AdjustAdRevenue(StringDecryptor.decrypt("", ""))
        adRevenue.setRevenue(revenue, StringDecryptor.decrypt("", ""))
        adRevenue.setAdRevenueNetwork(network)
        adRevenue.setAdRevenueUnit(unit)
        adRevenue.setAdRevenuePlacement(placement)
        adRevenue.addPartnerParameter(StringDecryptor.decrypt("", ""), unit)
        Adjust.trackAdRevenue(adRevenue)

        val firebaseAnalytics = Firebase.analytics
        val bundle = Bundle().apply {
            putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            putString(StringDecryptor.decrypt("", ""), network)
            putString(StringDecryptor.decrypt("", ""), unit)
            putString(StringDecryptor.decrypt("", ""), coreId)
            putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            putDouble(StringDecryptor.decrypt("", ""), revenue)
        }
        firebaseAnalytics.logEvent(StringDecryptor.decrypt("", ""), bundle)
        // The same bundle goes out in two separate logEvent calls.
        firebaseAnalytics.logEvent(StringDecryptor.decrypt("", ""), bundle)

        //累计收益达到阈值后再上报
        var adRevenueSum = LocalStore.getFloat(StringDecryptor.decrypt("", ""), 0f) + revenue.toFloat()
        // Small revenues build up in storage until their sum reaches 0.01. For example, a stored
        // 0.004 plus 0.007 gives 0.011, which is logged and then reset to 0.
        if(adRevenueSum >= 0.01f){
            firebaseAnalytics.logEvent(StringDecryptor.decrypt("", "")) {
                param(StringDecryptor.decrypt("", ""), adRevenueSum.toDouble())
                param(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                // The builder runs at once, after the total has been put into the param. The event
                // therefore carries the full sum, and 0 is what gets saved.
                adRevenueSum = 0f
            }
            LocalStore.save(StringDecryptor.decrypt("", ""), adRevenueSum)
        }else{
            // Below the threshold the running sum is saved so that later revenue adds to it.
            LocalStore.save(StringDecryptor.decrypt("", ""), adRevenueSum)
        }

        // Receives the raw revenue for this single impression, not the accumulated sum.
        AdImpressionTracker.instance.trackAdImpression(adTypeCode, revenue)

    }
}
