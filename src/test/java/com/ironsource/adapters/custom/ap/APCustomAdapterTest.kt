/*
 * Tests the AP network's LevelPlay custom adapter: init, then loading and showing interstitial and
 * rewarded-video ads. Each listener method that matters appends a short string to events.
 * initAdapter runs init, so every test's list starts with init. AdData carries the app id and slot
 * id under the adapter's own Constants keys, and init is expected to pass the app id on to APCore.
 * The one listener object serves both ad types; the interstitial test casts it to
 * InterstitialAdListener.
 */
package com.ironsource.adapters.custom.ap

import android.app.Activity
import android.os.Looper
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ralsavex.sdk.core.APCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Runs the AP network's adapter as the LevelPlay mediation runs a custom network
@RunWith(RobolectricTestRunner::class)
class APCustomAdapterTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Both keys come from the adapter's Constants, so the test uses the same names the adapter
     * reads.
     */
    private val adData = AdData(mapOf<String, Any>(Constants.KEY_APPID to "ap-app", Constants.KEY_SLOTID to "slot-1"))
    private val events = mutableListOf<String>()

    private val listener = object : RewardedVideoAdListener {
        override fun onAdLoadSuccess() { events += "loaded" }
        // Only the code is recorded, so load failed 0 means the error arrived with code 0.
        override fun onAdLoadFailed(errorType: AdapterErrorType, errorCode: Int, errorMessage: String?) { events += "load failed $errorCode" }
        override fun onAdOpened() { events += "opened" }
        override fun onAdShowSuccess() { events += "shown" }
        // Show failures record the code and the message, for example show failed 5011 followed by
        // the NOT_AVAILABLE text.
        override fun onAdShowFailed(errorCode: Int, errorMessage: String?) { events += "show failed $errorCode $errorMessage" }
        override fun onAdClicked() {}
        override fun onAdClosed() { events += "closed" }
        override fun onAdVisible() {}
        override fun onAdStarted() {}
        override fun onAdEnded() {}
        override fun onAdRewarded() { events += "rewarded" }
    }

    private fun initAdapter() {
        APCustomAdapter().init(adData, activity, object : NetworkInitializationListener {
            override fun onInitSuccess() { events += "init" }
            override fun onInitFailed(errorCode: Int, errorMessage: String) { events += "init failed" }
        })
    }

    @Test
    fun initStartsTheApSdk() {
        initAdapter()
        assertEquals(listOf("init"), events)
        assertEquals("ap-app", APCore.getAppID())
    }

    // The slot's ad platforms come with the AP server's slot config, so the slot has no fill
    @Test
    fun interstitialLoadAndShow() {
        initAdapter()
        val interstitial = APCustomInterstitial(NetworkSettings())
        interstitial.loadAd(adData, activity, listener as InterstitialAdListener)
        // Runs any work the load posted to the main looper before availability is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(interstitial.isAdAvailable(adData))
        interstitial.showAd(adData, listener)
        // APAdError's constructor is packed, so the error reaches the mediation without its code
        assertEquals(listOf("init", "load failed 0", "show failed 1000 ${Constants.Error.NOT_AVAILABLE}"), events)
    }

    @Test
    fun rewardedVideoNotReadyIsNotShown() {
        initAdapter()
        val rewarded = APCustomRewardedVideo(NetworkSettings())
        rewarded.loadAd(adData, activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // Showing before a fill is expected to fail with code 5011, while the interstitial reports
        // 1000 for the same case.
        rewarded.showAd(adData, listener)
        assertEquals("show failed 5011 ${Constants.Error.NOT_AVAILABLE}", events.last())
    }
}
