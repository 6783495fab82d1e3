package com.example.ad_lib.sdk

import ad.splash.AdCacheManager
import ads2.LevelPlayAdapter
import android.app.Activity
import android.os.Looper
import com.example.ad_lib.RecordingHost
import com.example.ad_lib.sampleConfig
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.BusinessBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun initRunsTheStartPathToThePlatformsAndTheHost() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = RecordingHost()
        // Platform and slot names are hidden in the code, so the one that its dispatch reaches is the blank name
        WCommercialSDK.init(activity, sampleConfig(), listOf(BusinessBean("", "levelplay-key")),
            listOf(AdConfigBean("main_banner", "", "", "banner-unit")), host)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.calls.toString(), host.calls.contains("onBMSConfigCallBack false"))
        assertTrue(LevelPlayAdapter.isInitSuccess())
        assertTrue(AdCacheManager.mAdSlots.containsKey("main_banner"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(1, host.calls.count { it.startsWith("onAdjustCallBack") })

        // A slot that is not configured has no platform and answers 999999; the blank (hidden) placement name
        // takes it to the host's first callback
        WCommercialSDK.showAd("")
        assertTrue(host.calls.contains("onBannerShowFail"))
    }
}
