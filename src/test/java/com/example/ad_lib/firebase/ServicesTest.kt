/*
 * Robolectric tests of host-facing services: Firebase push handling and token delivery, sharing,
 * and in-app review. start sets up the host activity with a RecordingHost and initialises
 * ThinkingData tracking, because the push test reads the events and user properties the tracker
 * records. Outcomes are read from host.calls, from the tracker instance, and from the activities
 * and pending intents that Robolectric records.
 */
package com.example.ad_lib.firebase

import ad.splash.AppHolder
import analytics.ShareHelper
import analytics.ThinkingTracker
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import app.review.ReviewHelper
import com.example.ad_lib.RecordingHost
import com.example.ad_lib.hostActivity
import com.example.ad_lib.sampleConfig
import com.example.ad_lib.sdk.enums.ShareMethod
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private lateinit var activity: Activity
    private val host = RecordingHost()

    @Before
    fun start() {
        activity = hostActivity(host)
        ThinkingTracker.initThinkingAnalyticsSDK(activity, AppHolder.sdkConfig!!.thConfig)
    }

    // The data key of the push id is hidden, so it is the blank key
    @Test
    fun pushWithDataTracksItsIdAndNewTokensReachTheHost() {
        // create() runs the service's onCreate, so its methods can then be called directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val ta = ThinkingTracker.getInstance()!!
        val before = ta.events.size
        // A message without data is expected to add no event.
        service.onMessageReceived(RemoteMessage.Builder("sender").build())
        assertEquals(before, ta.events.size)

        // delivered as the system does
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender").putExtra("", "push-7"))
        // The push id is expected both as the first entry of a user-property array and in the
        // properties of the last event.
        assertEquals("push-7", ta.userProperties.last().getJSONArray("").getString(0))
        assertEquals("push-7", ta.eventProperties.last().getString(""))

        // a notification opens the host's launch activity with its own push id; the notification itself stops at the
        // hidden NotificationManager name
        val launcher = ComponentName(activity, Activity::class.java)
        // Registers a launcher activity, so the package has a launch activity for a notification
        // to open.
        shadowOf(activity.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(activity.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // runCatching keeps a failing notification from ending the test; the pending intent is
        // expected to exist by the time it fails.
        listOf("push-8", "push-9").forEach { id ->
            runCatching { service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("", id); putString("gcm.n.e", "1"); putString("gcm.n.title", "News") })) }
        }
        // FLAG_NO_CREATE only looks up an existing pending intent. Its saved intent holds push-9,
        // so the second message's id replaced the first's.
        val opened = PendingIntent.getActivity(activity, 0, AppHolder.getMessageIntent()!!,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        assertEquals("push-9", shadowOf(opened).savedIntent.getStringExtra(""))

        // A blank token is expected not to reach the host, so only fcm-token is recorded.
        service.onNewToken("")
        service.onNewToken("fcm-token")
        assertEquals(listOf("onFCMTokenCallBack true fcm-token"), host.calls)
    }

    @Test
    fun sharingGoesThroughFacebookOrTheSystemAndReportsBack() {
        // Facebook sharing is expected to fail here and report false.
        ShareHelper.shareMessage(activity, "Play with me", "https://example.com/game", ShareMethod.Type_FaceBook)
        assertEquals("onShareCallBack false", host.calls.last())

        ShareHelper.shareMessage(activity, "Play with me", "https://example.com/game", ShareMethod.Type_System)
        // System sharing starts an activity for a result with request code 999999; passing
        // RESULT_OK back through onActivityResult then reports true.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(999999, started.requestCode)
        ShareHelper.onActivityResult(999999, Activity.RESULT_OK, null)
        assertEquals("onShareCallBack true", host.calls.last())
    }

    @Test
    fun reviewWithoutThePlayStoreFallsBackToTheStorePage() {
        // When the review flow is unavailable, the fallback opens a store page whose URI ends with
        // the package name, and the host receives no call.
        ReviewHelper.requestReviewFlow(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith(activity.packageName))
        assertTrue(host.calls.isEmpty())
    }
}
