/*
 * Robolectric tests for the analytics helpers: forwarding events and user properties to
 * ThinkingData, gating Adjust events on the init flag, the toast and screen helpers, and the typed
 * local store with its JSON mapper. hostStarts fills the shared AppHolder with the application,
 * the sample configuration, logging switched on and a listener that copies every log message into
 * logs. The Adjust test reads those captured logs to tell whether an event went out.
 */
package analytics

import ad.splash.AppHolder
import android.app.Application
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.adjust.sdk.AdjustEvent
import com.example.ad_lib.sampleConfig
import com.example.ad_lib.sdk.AdjustTrackUtils
import com.example.ad_lib.sdk.StatisticsUtils
import com.example.ad_lib.sdk.WLogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Collects every logD and logE message, so a test can count entries that contain an event
     * token.
     */
    private val logs = mutableListOf<String>()

    @Before
    fun hostStarts() {
        AppHolder.mApplication = app
        AppHolder.sdkConfig = sampleConfig()
        AppHolder.isOpenLog = true
        AppHolder.mWLogListener = object : WLogListener {
            override fun logD(tag: String, msg: String) { logs += msg }
            override fun logE(tag: String, msg: String) { logs += msg }
        }
    }

    @Test
    fun statisticsEventsAndUserPropertiesReachThinkingData() {
        // StatisticsUtils can only return an instance once this init has run; the non-null
        // assertion fails the test otherwise.
        ThinkingTracker.initThinkingAnalyticsSDK(app, AppHolder.sdkConfig!!.thConfig)
        val sdk: ThinkingAnalyticsSDK = StatisticsUtils.getThinkingAnalyticsSDK()!!

        StatisticsUtils.trackEvent("open_shop", "{\"coins\":5}")
        // Malformed JSON: the assertion below expects this event not to be among the last two
        // recorded.
        StatisticsUtils.trackEvent("broken", "{not json")
        StatisticsUtils.trackLevelStart(7)
        StatisticsUtils.trackUserProperty("{\"vip\":true}")

        // trackUserProperty adds no event, so the last two come from open_shop and the level
        // start, whose event carries the blank name.
        assertEquals(listOf("open_shop", ""), sdk.events.takeLast(2))
        assertEquals(5, sdk.eventProperties[sdk.events.indexOf("open_shop")].getInt("coins"))
        // Level 7 is expected back as 100007 under the blank key of the last event's properties.
        assertEquals(100007, sdk.eventProperties.last().getInt(""))
        assertTrue(sdk.userProperties.last().getBoolean("vip"))
    }

    @Test
    fun adjustEventsGoOutOnlyOnceAdjustStarted() {
        // With the flag false the event must not be logged at all; after the flag is set, a null
        // event must add no tok123 line, so exactly one remains.
        AppHolder.mIsAdjustInitSuccess = false
        AdjustTrackUtils.trackEvent(AdjustEvent("tok123"))
        assertFalse(logs.any { "tok123" in it })

        AppHolder.mIsAdjustInitSuccess = true
        AdjustTrackUtils.trackEvent(null)
        AdjustTrackUtils.trackEvent(AdjustEvent("tok123"))
        assertEquals(1, logs.count { "tok123" in it })
    }

    @Test
    fun helpersShowToastsAndMeasureTheScreen() {
        ToastHelper.showToast("Purchase failed")
        // A blank message is expected to be dropped, since only one toast is counted.
        ToastHelper.showToast(" ")
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val density = activity.resources.displayMetrics.density
        // dp2px is expected to add 0.5 before truncating, so at density 1.5 the value 10 dp gives
        // 15.5, which truncates to 15.
        assertEquals((10 * density + 0.5f).toInt(), ScreenUtils.dp2px(10, activity))
        assertEquals(activity.resources.displayMetrics.widthPixels, ScreenUtils.getWindowWidth(activity))
    }

    @Test
    fun localStoreKeepsEachTypeAndReadsAnotherTypeAsTheDefault() {
        LocalStore.save("count", 3)
        LocalStore.save("name", "anna")
        assertEquals(3, LocalStore.getInt("count", 0))
        assertEquals("anna", LocalStore.getString("name", ""))
        // Reading the string stored under name as a float returns the given default of 1.5 rather
        // than failing.
        assertEquals(1.5f, LocalStore.getFloat("name", 1.5f))
        // Unparseable JSON yields null instead of throwing.
        assertNull(JsonMapper.fromJson("{oops", Map::class.java))
    }
}
