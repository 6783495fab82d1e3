// Stand-in for the Odeeo audio-ad SDK (an ad service, not rebuilt): initialisation succeeds at once.
package io.odeeo.sdk

import android.app.Activity
import io.odeeo.sdk.common.LogLevel
import io.odeeo.sdk.common.SdkInitializationListener

object OdeeoSDK {
    private var listener: SdkInitializationListener? = null
    private var initialized = false

    fun setLogLevel(level: LogLevel) {
    }

    fun setOnInitializationListener(listener: SdkInitializationListener) {
        this.listener = listener
    }

    fun initialize(activity: Activity?, appKey: String) {
        initialized = true
        listener?.onInitializationSucceed()
    }

    fun setExtendedUserId(partner: String, userId: String?) {
    }

    fun isInitialized(): Boolean = initialized

    fun onResume() {
    }

    fun onPause() {
    }
}
