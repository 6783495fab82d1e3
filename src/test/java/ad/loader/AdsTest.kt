/*
 * Robolectric tests drive the ad loaders, slots and WCommercialSDK facade against a recording host
 * activity and the analytics trackers. Each test builds a slot, loads it through slotWith and
 * drains the paused main looper with idle before it checks host call names, tracker events or the
 * views under the content root. Setup resets the remove-ad flag, starts ThinkingData from the app
 * config and registers LevelPlayAdapter in AdConfig's business map. Timer checks move
 * Robolectric's looper clock forward instead of waiting, except the native refresh timer, which
 * runs on wall-clock time.
 */
package ad.loader

import ad.splash.AdCacheManager
import ad.splash.AdConfig
import ad.splash.AdEventListener
import ad.splash.AppHolder
import ad.splash.SplashAdManager
import ads.FirebaseAdBusiness
import ads2.LevelPlayAdapter
import ads2.LevelPlayNativeAdLoader
import analytics.PausableTimer
import analytics.ThinkingTracker
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.audio.OdeeoPlatform
import app.billing.order.AdConfig as RemoteConfig
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.example.ad_lib.R
import com.example.ad_lib.RecordingHost
import com.example.ad_lib.hostActivity
import com.example.ad_lib.sampleConfig
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.SplashIdBean
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

// Platform, format and placement names are hidden in the code, so its dispatch reaches the branch of the blank name
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: Activity
    private val host = RecordingHost()
    private lateinit var ta: ThinkingAnalyticsSDK

    @Before
    fun start() {
        activity = hostActivity(host)
        // Tests share static state, so the flag is reset before each one; the splash test sets it
        // to true partway through.
        AppHolder.isRemoveAd = false
        // AppHolder's SDK config must already be set by the time setup runs, or the !! throws.
        ThinkingTracker.initThinkingAnalyticsSDK(activity, AppHolder.sdkConfig!!.thConfig)
        ta = ThinkingTracker.getInstance()!!
        AdConfig.mBusinessMap[""] = LevelPlayAdapter
    }

    /**
     * Runs every task that is due now on the paused main looper, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun slotWith(loader: BaseAdLoader, placement: String): AdSlot {
        // The placement fills both the slot and its config bean, and the unit id matches the one
        // passed to load below.
        val slot = AdSlot("", placement, AdConfigBean(placement, "", "", "unit-1"))
        slot.adObject = loader
        slot.listener = AdEventListener("")
        // A callback bound to this slot and its listener routes the load result back to the slot;
        // idle then delivers any posted callbacks before the slot is returned.
        loader.load("unit-1", AdLoadCallback("", slot, slot.listener))
        idle()
        return slot
    }

    private val content get() = activity.findViewById<ViewGroup>(android.R.id.content)

    @Test
    fun interstitialShowsWhenReadyAndReportsToTheHost() {
        val slot = slotWith(LevelPlayAdapter.createInsertAd()!!, "")
        assertTrue(slot.isReady())
        slot.showAd("")
        idle()
        // The host records callback names as strings, so the check is by name; any ThinkingData
        // event counts as reported.
        assertTrue(host.calls.contains("onInterstitialShow"))
        assertTrue(ta.events.isNotEmpty())
    }

    @Test
    fun slotWaitsThreeSecondsThenFailsAndRetriesFillFailuresWithBackOff() {
        val loader = LevelPlayAdapter.createInsertAd()!!
        val slot = AdSlot("", "", AdConfigBean("", "", "", "unit-1"))
        slot.adObject = loader
        slot.listener = AdEventListener("")
        val callback = AdLoadCallback("", slot, slot.listener)
        AppHolder.showLoadingDialog()
        slot.showWhenReady = true
        // showWhenReady plus a running timer is the case where the wait can expire while the
        // loading dialog is up.
        slot.startLoadingTimerOnUi()
        // Moving the looper clock exactly 3 s forward is enough to fire the loading timer and set
        // the timeout flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(slot.mIsAdLoadingTimeOut)
        assertTrue(host.calls.contains("onBannerShowFail"))

        // Two fill failures in a row raise the retry count to 2 and leave back-off retries
        // scheduled on the looper.
        callback.onFillFailed(1, "no fill", 0f)
        callback.onFillFailed(1, "no fill", 0f)
        assertEquals(2, slot.retryCount)
        // back-off of 3^n seconds: retries after 3 s and after 9 s
        val start = android.os.SystemClock.uptimeMillis()
        // nextScheduledTaskTime is the earliest pending task, so right after the failures it is
        // the 3 s retry.
        assertEquals(start + 3000, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Once 3 s pass, the 3 s retry has run and the next pending task is the one 9 s after the
        // start.
        assertEquals(start + 9000, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())
    }

    @Test
    fun missingPlatformAnswers999999() {
        val failures = mutableListOf<Int?>()
        val listener = object : AdListener2 {
            override fun onFill(adLoader: BaseAdLoader?, loadTime: Float?) {}
            override fun onFillFailed(code: Int?, message: String?, loadTime: Float?) { failures += code }
            override fun onShowFailed(code: Int?, message: String?, placement: String?) { failures += code }
            override fun onShow(placementName: String?) {}
            override fun onClose(isSuccess: Boolean, placementName: String?) {}
            override fun onCompleted(placementName: String?) {}
            override fun onClick(placementName: String?) {}
        }
        // Each failure reaches the listener through onFillFailed or onShowFailed; the listener
        // only collects the codes, whichever path they take.
        AdSlot("", "x", AdConfigBean("x", "", "unknown", "unit")).loadAd(listener)
        AdSlot("", "x", AdConfigBean("x", "", "unknown", "unit")).loadAd(listener, true)
        // Exactly two entries show that each load reports once and not twice.
        assertEquals(listOf<Int?>(999999, 999999), failures)
    }

    @Test
    fun rewardedVideoRewardsAndCloses() {
        val events = mutableListOf<String>()
        val loader = LevelPlayAdapter.createRewardAd()!!
        loader.load("unit-1", object : AdListener2 {
            override fun onFill(adLoader: BaseAdLoader?, loadTime: Float?) { events += "fill" }
            override fun onShow(placementName: String?) { events += "show" }
            override fun onClose(isSuccess: Boolean, placementName: String?) { events += "close $isSuccess" }
            override fun onCompleted(placementName: String?) { events += "completed" }
            override fun onClick(placementName: String?) {}
            override fun onFillFailed(code: Int?, message: String?, loadTime: Float?) {}
            override fun onShowFailed(code: Int?, message: String?, placement: String?) {}
        })
        idle()
        // show runs only after idle has delivered the fill, so the ad is loaded by the time it
        // plays.
        loader.show("")
        idle()
        // completed may or may not arrive, so it is filtered out; the rest must come in the order
        // fill, show, close with success true.
        assertEquals(listOf("fill", "show", "close true"), events.filter { it != "completed" })
    }

    /**
     * A view counts only if it is a direct child of the content root and isShown is true, which
     * needs it and all its ancestors to be visible.
     */
    private fun shown(type: Class<*>) = content.children.any { type.isInstance(it) && it.isShown }

    @Test
    fun bannersShowThroughTheFacadeAndHide() {
        // Slots are put straight into the cache under the names the facade looks up, so the
        // facade's own loading is skipped.
        AdCacheManager.mAdSlots["strip"] = slotWith(LevelPlayAdapter.createBannerAd()!!, "")
        AdCacheManager.mAdSlots["admob_strip"] = slotWith(FirebaseAdBusiness.createBannerAd()!!, "")
        WCommercialSDK.showBanner("strip")
        WCommercialSDK.showBanner("admob_strip")
        idle()
        // Both platforms' banner views must be shown at once, so showing the second banner does
        // not remove the first.
        assertTrue(shown(IronSourceBannerLayout::class.java) && shown(AdView::class.java))
        // A single hideBanner call must leave neither banner shown, whichever platform each came
        // from.
        WCommercialSDK.hideBanner()
        idle()
        assertFalse(shown(IronSourceBannerLayout::class.java) || shown(AdView::class.java))
    }

    @Test
    fun nativeAdBindsItsLayoutReloadsAndReportsRemoval() {
        AdCacheManager.mAdSlots["native"] = slotWith(LevelPlayAdapter.createNativeAd()!!, "")
        WCommercialSDK.showNative("native")
        idle()
        // first throws if no NativeAdLayout was added, so the test fails here rather than at a
        // later null.
        val layout = content.children.first { it is NativeAdLayout }
        // The bound title must equal the native ad's title text, which proves data reached the
        // layout's title view.
        assertEquals("Native title", layout.findViewById<TextView>(R.id.ad_title).text.toString())

        // Clicking the close view removes the ad, tells the host onNativeRemoved and takes the
        // layout out of view.
        layout.findViewById<android.widget.ImageView>(R.id.iv_ad_close).performClick()
        idle()
        assertTrue(host.calls.contains("onNativeRemoved"))
        assertFalse(shown(NativeAdLayout::class.java))

        // Showing again after a close must bring a layout back; hideNative must then leave none
        // shown.
        WCommercialSDK.showNative("native")
        idle()
        assertTrue(shown(NativeAdLayout::class.java))
        WCommercialSDK.hideNative()
        idle()
        assertFalse(shown(NativeAdLayout::class.java))

        // the refresh timer stops while the app is paused and runs out the rest of its period once it resumes
        val loader = AdCacheManager.mAdSlots["native"]!!.adObject as LevelPlayNativeAdLoader
        val ticks = AtomicInteger()
        // Swaps in a 2000 ms timer that counts ticks, so the pause and resume below act on a known
        // period.
        loader.reloadTimer = PausableTimer(2000) { ticks.incrementAndGet() }
        loader.reloadTimer!!.start()
        // The timer runs on wall-clock time, not looper time, so a real 1.2 s sleep leaves 0.8 s
        // of the period.
        Thread.sleep(1200)
        loader.onPause(ProcessLifecycleOwner.get())
        loader.onResume(ProcessLifecycleOwner.get())
        // Polls for up to 75 × 20 ms = 1.5 s: longer than the 0.8 s left, shorter than a full 2 s
        // period that a timer restarted from zero would need.
        repeat(75) { if (ticks.get() == 0) Thread.sleep(20) }
        // Exactly one tick shows that the timer fired once, after the rest of its period ran out.
        assertEquals(1, ticks.get())
    }

    @Test
    fun audioAdsPlayAndReportRevenue() {
        // Each of the four audio formats is loaded through slotWith and shown once.
        listOf(OdeeoPlatform.createAudioBannerAd(), OdeeoPlatform.createAudioIconAd(),
            OdeeoPlatform.createAudioRewardedBannerAd(), OdeeoPlatform.createAudioRewardedIconAd()).forEach { loader ->
            val slot = slotWith(loader!!, "")
            slot.showAd("")
            idle()
        }
        // Each audio show reaches the host through the interstitial show callback, and each close
        // through a name starting with onAudioClose.
        assertEquals(4, host.calls.count { it == "onInterstitialShow" })
        assertEquals(4, host.calls.count { it.startsWith("onAudioClose") })
        // each paid audio show reaches ThinkingData; its hidden keys coincide, so its count stands over its revenue
        assertTrue(ta.eventProperties.map { it.getInt("") }.containsAll(listOf(2, 3, 4)))
    }

    @Test
    fun paidEventsReachTheTrackers() {
        // Clearing the success flag makes init run again with this key before the slot is shown.
        LevelPlayAdapter.initSucceeded = false
        LevelPlayAdapter.init(activity, "levelplay-key")
        // Firebase events are counted from a baseline, since setup and earlier steps may already
        // have logged some.
        val before = FirebaseAnalytics.instance.events.size
        val slot = slotWith(LevelPlayAdapter.createInsertAd()!!, "")
        slot.showAd("")
        idle()
        assertTrue(FirebaseAnalytics.instance.events.size > before)
        // Asks for at least two ThinkingData events, not an exact number.
        assertTrue(ta.events.size >= 2)
    }

    @Test
    fun splashFollowsItsConfigAndCounters() {
        RemoteConfig.mSplashIdList = listOf(SplashIdBean(1f, "app-open-unit"))
        // In this test the first config entry works as a switch: 0 leaves nothing ready, while 1
        // lets a splash show.
        RemoteConfig.mSplashConfig = arrayOf(0, 0, 0, 0, 0, 1, 100)
        SplashAdManager.decideSplashShow()
        idle()
        assertFalse(SplashAdManager.isReady())

        // Remove-ad wins over an enabled config: no rewarded or interstitial callback reaches the
        // host.
        AppHolder.isRemoveAd = true
        RemoteConfig.mSplashConfig = arrayOf(1, 0, 0, 0, 0, 1, 100)
        SplashAdManager.decideSplashShow()
        idle()
        assertFalse(host.calls.any { it.startsWith("onRewardVideo") || it.startsWith("onInterstitial") })

        AppHolder.isRemoveAd = false
        // The same enabled config with remove-ad off shows an ad once and raises the stored splash
        // count to 1.
        SplashAdManager.decideSplashShow()
        idle()
        // the scene names are hidden, so the shown app-open ad reports as the first scene's (rewarded) callbacks
        assertEquals(listOf("onRewardVideoShow", "onRewardVideoFinish"), host.calls)
        // The count is kept in LocalStore under its splash-show key, so it carries from one
        // decideSplashShow call to the next.
        assertEquals(1, analytics.LocalStore.getInt(analytics.LocalStore.KEY_SPLASH_SHOW_COUNT, 0))

        // a show every second time after the first: the count is hidden under the blank key, and the second time skips
        host.calls.clear()
        RemoteConfig.mSplashConfig = arrayOf(1, 0, 1, 0, 0, 1, 100)
        analytics.LocalStore.save("", 2)
        SplashAdManager.decideSplashShow()
        idle()
        // An empty call list means this skipped turn sent the host nothing, not even a failure
        // callback.
        assertEquals(emptyList<String>(), host.calls)
    }
}
