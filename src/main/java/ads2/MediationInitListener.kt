/*
 * Handles the result of LevelPlay initialisation for LevelPlayAdapter. On failure it retries init
 * up to a limit; on success it marks the adapter ready, checks the ad cache and tracks the init.
 */
package ads2

import analytics.Logger
import analytics.ThinkingTracker
import ad.splash.AdCacheManager
import crypto.StringDecryptor

import android.app.Activity

import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener

class MediationInitListener(
    val activity: Activity?,
    val appKey: String
) : LevelPlayInitListener {
    override fun onInitFailed(levelPlayInitError: LevelPlayInitError) {
        // Each failure calls init again at once. The fifth failure stops retrying and resets the
        // count, so a later init or retryAfterNetOk starts a fresh round of four retries.
        LevelPlayAdapter.initFailCount++
        if (LevelPlayAdapter.initFailCount < 5) {
            Logger.log(
                StringDecryptor.decrypt(
                    "",
                    ""
                ) + LevelPlayAdapter.initFailCount + StringDecryptor.decrypt(
                    "",
                    ""
                ) + levelPlayInitError.errorMessage
            )
            LevelPlayAdapter.init(activity, appKey)
        } else {
            Logger.log(StringDecryptor.decrypt("", ""))
            LevelPlayAdapter.initFailCount = 0
        }
    }

    override fun onInitSuccess(levelPlayConfiguration: LevelPlayConfiguration) {
        // Marks the adapter ready before the ad cache is checked and the init is tracked.
        LevelPlayAdapter.initSucceeded = true
        Logger.log(StringDecryptor.decrypt("", ""))
        AdCacheManager.checkAdCache()
        ThinkingTracker.trackSDKInit(StringDecryptor.decrypt("", ""))
    }
}
