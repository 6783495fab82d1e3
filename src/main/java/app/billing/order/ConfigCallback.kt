package app.billing.order

import app.billing.order.AdConfig as ConfigManager
import ad.splash.SplashAdManager as SplashManager
import analytics.ThinkingTracker as EventTracker
import analytics.Logger
import analytics.MainThread as ThreadUtils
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

        ConfigManager.infoConfigFailed = true
        var localConfig: String? = ConfigManager.getLocalInfoConfig()
        Logger.log(StringDecryptor.decrypt("", "") + localConfig)

        ConfigManager.parseConfig(localConfig)
        ConfigManager.infoCallback?.onCall(false)
        EventTracker.trackInterfaceError(StringDecryptor.decrypt("", ""), -1, StringDecryptor.decrypt("", "") + e.message)
        ConfigManager.requesting = false

        ConfigManager.retryAttempt += 1
        if (ConfigManager.retryAttempt >= 5.0) return
        // Exponential backoff: 2^attempt seconds, capped at 16 seconds
        val delayMs = TimeUnit.SECONDS.toMillis(
            Math.pow(2.0, minOf(4.0, ConfigManager.retryAttempt)).toLong()
        )

        ThreadUtils.handler.postDelayed({
            ConfigManager.requestInfoConfig()
        }, delayMs)
    }

    /**
     * Called on a successful HTTP response. Parses config JSON and updates flags.
     * Uses remote config by default; falls back to local if parsing fails.
     */
    override fun onResponse(call: Call, response: Response) {
        ConfigManager.requesting = false
        if (response.code != 200) {
            response.close()
            ConfigManager.infoConfigFailed = true
            EventTracker.trackInterfaceError(StringDecryptor.decrypt("", ""), response.code, StringDecryptor.decrypt("", "") + response.code + StringDecryptor.decrypt("", "") + response.message)
        } else {
            ConfigManager.lastRequestTime = System.currentTimeMillis()
            ConfigManager.retryAttempt = 0.0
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
                ConfigManager.infoConfig = rawConfig
                var configToParse = rawConfig
                if (rawConfig.isNullOrEmpty()) {
                    ConfigManager.infoConfigFailed = true
                    configToParse = ConfigManager.getLocalInfoConfig()
                    Logger.log(StringDecryptor.decrypt("", ""))
                    Logger.log(StringDecryptor.decrypt("", "") + configToParse)
                } else {
                    ConfigManager.infoConfigFailed = false
                }
                ConfigManager.parseConfig(configToParse)
                ThreadUtils.runOnUIThread {
                    SplashManager.checkSplashWaitConfig()
                }
            } else {
                ConfigManager.infoConfigFailed = true
            }
        }
        // Notify callback whether the remote config was received
        ConfigManager.infoCallback?.onCall(!ConfigManager.infoConfigFailed)
    }
}
