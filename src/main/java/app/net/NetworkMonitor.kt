package app.net

import ad.splash.AppHolder
import analytics.Logger
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import crypto.StringDecryptor

/**
 * Monitors network availability and exposes events via a [MutableLiveData].
 * Supports starting and stopping system network callback listeners.
 */
object NetworkMonitor {

    /** LiveData indicating current network availability */
    var isNetAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: NetworkRestoreCallback? = null
    private var listening = false

    /**
     * Checks the current network state. Returns true if the active network is connected
     * and available, and updates [isNetAvailable] accordingly.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = AppHolder.mApplication
            .getSystemService(StringDecryptor.decrypt("", "")) as ConnectivityManager
        val activeInfo = cm.activeNetworkInfo
        val isConnected = activeInfo != null && activeInfo.isConnected

        var activeIsAvailable = false
        if (isConnected) {
            val cm2 = AppHolder.mApplication
                .getSystemService(StringDecryptor.decrypt("", "")) as ConnectivityManager
            val activeInfo2 = cm2.activeNetworkInfo
            activeIsAvailable = activeInfo2 != null && activeInfo2.isAvailable
        }

        return if (isConnected && activeIsAvailable) {
            Logger.log(StringDecryptor.decrypt("", ""))
            isNetAvailable.postValue(true)
            true
        } else {
            Logger.log(StringDecryptor.decrypt("", ""))
            isNetAvailable.postValue(false)
            false
        }
    }

    /**
     * Begins registering a network callback to detect changes in network state.
     * If already listening, returns immediately.
     */
    fun startListeningNetwork() {
        if (listening) return
        connectivityManager = AppHolder.mApplication
            .getSystemService(StringDecryptor.decrypt("", "")) as ConnectivityManager

        val activeNet: NetworkInfo? = connectivityManager?.activeNetworkInfo
        if (activeNet == null || !activeNet.isConnected || !activeNet.isAvailable) {
            isNetAvailable.postValue(false)
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        networkCallback = NetworkRestoreCallback()
        connectivityManager?.registerNetworkCallback(request, networkCallback!!)
        listening = true
    }

    /**
     * Unregisters the network callback, if registered, to free resources.
     */
    fun unregisterNetworkCallBack() {
        networkCallback?.let { cb ->
            try {
                if (listening) {
                    listening = false
                    connectivityManager?.unregisterNetworkCallback(cb)
                }
            } catch (e: Exception) {
                Logger.log(StringDecryptor.decrypt("", "") + e.message)
            }
        }
    }
}
