/*
 * Robolectric tests of the ad SDK's manifest components: the install receiver, the debug receiver
 * and the file provider. The install test records a pending install in PendingInstallStore with a
 * real apk file, broadcasts that package as added, and waits for both the record and the file to
 * be removed. The provider test resolves the provider by its authority from the manifest and
 * checks the MIME type it reports for an apk.
 */
package com.ralsavex.sdk

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import com.ralsavex.sdk.ad.provider.AppicAdProvider
import com.ralsavex.sdk.ad.receiver.APKInstallReceiver
import com.ralsavex.sdk.others.g.PendingInstall
import com.ralsavex.sdk.others.g.PendingInstallStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun installOfAnAwaitedAppClearsItsRecordAndApk() {
        // A real file, so the test can check that the receiver deletes it.
        val apk = File(app.filesDir, "game.apk").apply { writeText("apk") }
        PendingInstallStore.getInstance().add(PendingInstall().apply {
            packageName = "com.example.game"; apkPath = apk.path; notificationId = "7"
        })
        // The broadcast names the same package as the record, so the receiver treats it as the
        // awaited install.
        APKInstallReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")))
        // Runs the main looper and sleeps 20 ms for up to 100 rounds, about two seconds, to give
        // the cleanup time to finish.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (PendingInstallStore.getInstance().count() == 0) return@repeat
            Thread.sleep(20)
        }
        assertEquals(0, PendingInstallStore.getInstance().count())
        assertFalse(apk.exists())
    }

    // The debug schemes are hidden, so the overlay scheme is the blank one; without the overlay permission it asks for it
    @Test
    fun debugBroadcastWithoutOverlayPermissionSaysSo() {
        com.ralsavex.sdk.debug.receiver.DebugReceiver()
            .onReceive(app, Intent().setData(Uri.Builder().scheme("").authority("slots").build()))
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun providerServesApkFiles() {
        // GET_META_DATA loads the provider's meta-data, which FileProvider needs for its path
        // configuration.
        val info = app.packageManager.resolveContentProvider("com.example.ad_lib.ap.fileprovider", PackageManager.GET_META_DATA)
        val provider = Robolectric.buildContentProvider(AppicAdProvider::class.java).create(info).get()
        val uri = androidx.core.content.FileProvider.getUriForFile(app, "com.example.ad_lib.ap.fileprovider",
            File(app.filesDir, "game.apk"))
        // An apk file is expected to be served with the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", provider.getType(uri))
    }
}
