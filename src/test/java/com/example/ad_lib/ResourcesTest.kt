/*
 * Checks that the library's resources resolve through its R class: the loading dialog layout
 * inflates with its close image view, and the default notification channel id string reads as
 * default.
 */
package com.example.ad_lib

import android.view.LayoutInflater
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun packedResourcesAnswerTheIdsOfR() {
        val view = LayoutInflater.from(context).inflate(R.layout.wsdk_loading_dialog, null)
        assertNotNull(view.findViewById<ImageView>(R.id.iv_close))
        assertEquals("default", context.getString(R.string.default_notification_channel_id))
    }
}
