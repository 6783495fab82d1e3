/*
 * Handles the audio ad SDK's initialization callbacks, logging each outcome and checking the ad
 * cache only after success.
 */
package app.ads.audio

import ad.splash.AdCacheManager
import crypto.StringDecryptor
import io.odeeo.sdk.common.SdkInitializationListener
import analytics.log

class SdkInitListener : SdkInitializationListener {
    override fun onInitializationFailed(errorCode: Int, message: String) {
        // The failure log joins the decrypted prefix, the numeric error code and the SDK's message
        // on a separate line.
        log(StringDecryptor.decrypt("", "") + errorCode + " \n " + message)
    }

    override fun onInitializationSucceed() {
        log(StringDecryptor.decrypt("", ""))
        AdCacheManager.checkAdCache()
    }
}
