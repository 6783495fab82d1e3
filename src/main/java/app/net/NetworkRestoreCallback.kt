/*
 * Watches connectivity: when a network appears while the shared NetworkMonitor flag says offline,
 * it flags online, zeroes the ad config retry count, re-requests config and retries ads; a lost
 * network defers to NetworkMonitor.isNetworkAvailable.
 */
package app.net

import ads2.LevelPlayAdapter
import analytics.Logger
import app.billing.order.AdConfig
import android.net.ConnectivityManager
import android.net.Network
import crypto.StringDecryptor

class NetworkRestoreCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // The !! throws if the LiveData holds no value yet.
        val v: Boolean = NetworkMonitor.isNetAvailable.value!!
        // Only react to the transition from offline to online
        if (!v) {
            // postValue applies later, so reads just after may still see false.
            NetworkMonitor.isNetAvailable.postValue(true)
            Logger.log(StringDecryptor.decrypt("", ""))
            AdConfig.retryAttempt = 0.0
            AdConfig.requestInfoConfig()
            LevelPlayAdapter.retryAfterNetOk()
        }
    }

    override fun onLost(network: Network) {
        // Any result is ignored here.
        NetworkMonitor.isNetworkAvailable()
    }
}
