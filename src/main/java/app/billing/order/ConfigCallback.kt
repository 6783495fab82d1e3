package app.billing.order

import ad.splash.SplashAdManager
import analytics.ThinkingTracker
import analytics.Logger
import analytics.MainThread
import crypto.StringDecryptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Handles the response for the info configuration request (e.g., remote config settings).
 * Implements retry logic and parsing of the returned configuration.
 */
class ConfigCallback : Callback {

    /**
     * Called when the configuration fetch fails with an exception.
     * Falls back to locally stored config and schedules a retry.
     */
    override fun onFailure(call: Call, e: IOException) {
        Logger.log(StringDecryptor.decrypt("", "") + e.message)

        AdConfig.infoConfigFailed = true
        var localConfig: String? = AdConfig.getLocalInfoConfig()
        Logger.log(StringDecryptor.decrypt("", "") + localConfig)

        AdConfig.parseConfig(localConfig)
        AdConfig.infoCallback?.onCall(false)
        ThinkingTracker.trackInterfaceError(StringDecryptor.decrypt("", ""), -1, StringDecryptor.decrypt("", "") + e.message)
        AdConfig.requesting = false

        AdConfig.retryAttempt += 1
        if (AdConfig.retryAttempt >= 5.0) return
        // Exponential backoff: 2^attempt seconds, capped at 16 seconds
        val delayMs = TimeUnit.SECONDS.toMillis(
            Math.pow(2.0, minOf(4.0, AdConfig.retryAttempt)).toLong()
        )

        MainThread.handler.postDelayed({
            AdConfig.requestInfoConfig()
        }, delayMs)
    }

    /**
     * Called on a successful HTTP response. Parses config JSON and updates flags.
     * Uses remote config by default; falls back to local if parsing fails.
     */
    override fun onResponse(call: Call, response: Response) {
        AdConfig.requesting = false
        if (response.code != 200) {
            response.close()
            AdConfig.infoConfigFailed = true
            ThinkingTracker.trackInterfaceError(StringDecryptor.decrypt("", ""), response.code, StringDecryptor.decrypt("", "") + response.code + StringDecryptor.decrypt("", "") + response.message)
        } else {
            AdConfig.lastRequestTime = System.currentTimeMillis()
            AdConfig.retryAttempt = 0.0
            val bodyBytes = response.body?.bytes()
            if (bodyBytes != null) {
                val fullJson = String(bodyBytes)
                var rawConfig: String? = null
                try {
                    val obj = JSONObject(fullJson)
                    rawConfig = obj.getJSONObject(StringDecryptor.decrypt("", "")).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Logger.log(StringDecryptor.decrypt("", "") + rawConfig)
                AdConfig.infoConfig = rawConfig
                var configToParse = rawConfig
                if (rawConfig.isNullOrEmpty()) {
                    AdConfig.infoConfigFailed = true
                    configToParse = AdConfig.getLocalInfoConfig()
                    Logger.log(StringDecryptor.decrypt("", ""))
                    Logger.log(StringDecryptor.decrypt("", "") + configToParse)
                } else {
                    AdConfig.infoConfigFailed = false
                }
                AdConfig.parseConfig(configToParse)
                MainThread.runOnUIThread {
                    SplashAdManager.checkSplashWaitConfig()
                }
            } else {
                AdConfig.infoConfigFailed = true
            }
        }
        // Notify callback whether the remote config was received
        AdConfig.infoCallback?.onCall(!AdConfig.infoConfigFailed)
    }
}
