/*
 * Robolectric tests of the remote ad configuration in AdConfig: parsing into its refresh fields,
 * the success and failure paths of ConfigCallback, and the retry counter. listen resets AdConfig's
 * cached config and failure flag, then registers a callback that records each boolean answer, so a
 * test can see what getInfoConfig reports. HTTP answers are built with OkHttp and handed to the
 * callback directly, so no network is used.
 */
package app.billing.order

import ad.splash.AppHolder
import android.os.Looper
import app.consent.PrivacyConsentHelper
import com.example.ad_lib.sdk.bean.WCallback
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val request = Request.Builder().url("http://localhost/config").build()
    /**
     * The call is never executed; it only fills the Call argument that the callbacks take.
     */
    private val call = OkHttpClient().newCall(request)
    private val answers = mutableListOf<Boolean>()

    private fun listen() {
        AppHolder.mApplication = RuntimeEnvironment.getApplication()
        // The IP lookup that parsing starts has a hidden URL; here it has already been asked
        PrivacyConsentHelper.requested = true
        AdConfig.infoConfig = null
        AdConfig.infoConfigFailed = false
        AdConfig.getInfoConfig(object : WCallback<Boolean> {
            override fun onCall(value: Boolean) { answers += value }
        })
    }

    // The config keys are hidden, so every field reads the one blank key
    @Test
    fun parseConfigSetsTheFieldsAndFallsBackOnBadValues() {
        listen()
        AdConfig.parseConfig("{\"\": 45}")
        assertEquals(45, AdConfig.sdk_banner_refresh_second)
        assertEquals(45, AdConfig.sdk_native_refresh_second)

        // A non-numeric value makes the banner field fall to 0 and the native field to 60.
        AdConfig.parseConfig("{\"\": \"soon\"}")
        assertEquals(0, AdConfig.sdk_banner_refresh_second)
        assertEquals(60, AdConfig.sdk_native_refresh_second)
    }

    @Test
    fun configAnswerIsParsedAndReported() {
        listen()
        val body = "{\"\": {\"\": 30}}".toResponseBody()
        ConfigCallback().onResponse(call, Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(body).build())
        // Runs whatever the callback posted to the main looper before the recorded answers are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), answers)
        assertEquals(30, AdConfig.sdk_banner_refresh_second)
        // asked again within 30 minutes: no request goes out, and none is left pending
        AdConfig.requestInfoConfig()
        assertFalse(AdConfig.requesting)
    }

    @Test
    fun failedConfigRequestIsReportedAndRetried() {
        listen()
        // Starting from 0, one failure is expected to raise retryAttempt to 1.0 and to schedule a
        // retry on the main looper, which the nonzero next task time shows.
        AdConfig.retryAttempt = 0.0
        ConfigCallback().onFailure(call, IOException("offline"))

        assertEquals(listOf(false), answers)
        assertTrue(AdConfig.infoConfigFailed)
        assertEquals(1.0, AdConfig.retryAttempt, 0.0)
        assertTrue(shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() > 0)
    }
}
