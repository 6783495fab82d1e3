/*
 * Reads window size and orientation from an Activity and converts between dp and px using the
 * display density. It also flags devices whose width-to-height ratio is above a fixed threshold.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import crypto.StringDecryptor

object ScreenUtils {
    /**
     * On API 30 and above, uses the bounds of the current window metrics; older versions fall back
     * to the deprecated Display width.
     */
    fun getWindowWidth(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = activity.windowManager
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            activity.windowManager.defaultDisplay.width
        }
    }

    fun getWindowHeight(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = activity.windowManager
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.height()
        } else {
            activity.windowManager.defaultDisplay.height
        }
    }


    fun isLandscapeMode(activity: Activity): Boolean {
        return Configuration.ORIENTATION_LANDSCAPE ==
                activity.resources.configuration.orientation
    }

    fun isPortraitMode(activity: Activity): Boolean {
        return Configuration.ORIENTATION_PORTRAIT ==
                activity.resources.configuration.orientation
    }

    fun dp2px(dp: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5f before truncating rounds to the nearest value for positive input, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dp * scale + 0.5f).toInt()
    }


    fun px2dp(px: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 100 px at density 3 gives 33.33 + 0.5, which becomes 33.
        return (px / scale + 0.5f).toInt()
    }


    /**
     * A null activity or a zero dimension counts as short. Otherwise the width-to-height ratio
     * decides: 1080x1920 in portrait gives 0.5625, which is above 0.5622, so the result is true.
     * 1080x2400 gives 0.45, so the result is false. Any landscape ratio is above 1, so landscape
     * always returns true.
     */
    fun isShortDevice(activity: Activity?): Boolean {
        if (activity == null) return true
        val width = getWindowWidth(activity)
        val height = getWindowHeight(activity)
        if (width == 0 || height == 0) return true
        val ratio: Float = width * 1.0f / height

        log(
            StringDecryptor.decrypt("", "") + isPortraitMode(activity) +
                StringDecryptor.decrypt("", "") + width +
                StringDecryptor.decrypt("", "") + height +
                StringDecryptor.decrypt("", "") + ratio
        )
        return ratio > 0.5622
    }
}
