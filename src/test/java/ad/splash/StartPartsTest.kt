/*
 * Robolectric tests of startup pieces: the version name, the loading dialog, network restore, and
 * the consent dialog and callbacks. Setup builds a host activity with no recorder and empties
 * AppHolder's business list, so no list from an earlier test carries over. Dialogs are read
 * through Robolectric's latest-dialog shadows, and time moves only when the paused main looper is
 * moved forward.
 */
package ad.splash

import ads2.LevelPlayAdapter
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.billing.order.AdConfig as RemoteConfig
import app.consent.ConsentManager
import app.net.NetworkMonitor
import app.net.NetworkRestoreCallback
import com.example.ad_lib.R
import com.example.ad_lib.hostActivity
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.WCallback
import com.facebook.ads.AdSettings
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPartsTest {
    private lateinit var activity: Activity

    @Before
    fun start() {
        activity = hostActivity(null)
        AppHolder.businessList = emptyList()
    }

    @Test
    fun sdkVersionNameComesFromTheResources() {
        assertEquals("1.0", WCommercialSDK.getSDKVersionName(activity))
        // A null context gives an empty name instead of throwing.
        assertEquals("", WCommercialSDK.getSDKVersionName(null))
    }

    @Test
    fun loadingDialogOffersItsCloseButtonAfterEightSeconds() {
        AppHolder.showLoadingDialog()
        val dialog = ShadowDialog.getLatestDialog()
        val close = dialog.findViewById<ImageView>(R.id.iv_close)
        assertTrue(dialog.isShowing)
        // The close button starts hidden and appears only after 8 s of looper time; clicking it
        // then dismisses the dialog.
        assertEquals(View.GONE, close.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun restoredNetworkRetriesThePlatformStart() {
        LevelPlayAdapter.initSucceeded = false
        LevelPlayAdapter.mAppKey = "levelplay-key"
        RemoteConfig.lastRequestTime = System.currentTimeMillis()
        // A recent last-request time plus the offline flag is the state the restore callback
        // starts from.
        NetworkMonitor.isNetAvailable.value = false

        // onAvailable runs for a synthetic network; idle then lets its posted work mark the
        // network available, reset the retry attempts to 0 and run the LevelPlay start again.
        NetworkRestoreCallback().onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, NetworkMonitor.isNetAvailable.value)
        assertEquals(0.0, RemoteConfig.retryAttempt, 0.0)
        assertTrue(LevelPlayAdapter.isInitSuccess())
    }

    @Test
    fun usPrivacyDialogAcceptAndDecline() {
        // true asks for the privacy dialog; accepting writes "true" into IronSource metadata and
        // leaves AdSettings' data processing options empty.
        ConsentCallback(Ref.BooleanRef(), activity).onCall(true)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("true", IronSource.metaData[""])
        assertEquals(0, AdSettings.dataProcessingOptions.size)

        ConsentCallback(Ref.BooleanRef(), activity).onCall(true)
        // Declining writes "false" and sets three data processing options.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("false", IronSource.metaData[""])
        assertArrayEquals(arrayOf("", "", ""), AdSettings.dataProcessingOptions)
    }

    @Test
    fun consentFormResults() {
        val answers = mutableListOf<Boolean>()
        ConsentManager.consentCallback = object : WCallback<Boolean> {
            override fun onCall(value: Boolean) { answers += value }
        }
        val info = UserMessagingPlatform.getConsentInformation(activity)
        // A form result carrying error code 3 answers false to the stored callback.
        ConsentManager.handleConsentFormResult(info, FormError(3, "no form"))
        // A form error answers false as well.
        ConsentManager.handleConsentFormError(FormError(1, "offline"))
        // Passing the stored callback back in, the update request adds the last two answers, both
        // true.
        ConsentManager.requestConsentInfoUpdate(activity, ConsentManager.consentCallback!!)
        // The list keeps call order, so each step's answer is checked in turn.
        assertEquals(listOf(false, false, true, true), answers)
    }
}
