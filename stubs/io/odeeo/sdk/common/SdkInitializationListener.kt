// Stand-in for Odeeo's initialisation listener (an ad service, not rebuilt).
package io.odeeo.sdk.common

interface SdkInitializationListener {
    fun onInitializationSucceed()
    fun onInitializationFailed(errorCode: Int, message: String)
}
