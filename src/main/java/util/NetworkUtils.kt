package util

import android.net.ConnectivityManager
import android.net.Network

/**
 * Tracks whether a cellular or wifi network with internet is up (App registers it).
 */
object NetworkUtils : ConnectivityManager.NetworkCallback() {

    /**
     * Volatile: written by connectivity callbacks and read on other threads; false until the first
     * onAvailable.
     */
    @Volatile
    @JvmStatic
    var isConnected = false
        private set

    override fun onAvailable(network: Network) {
        isConnected = true
    }

    override fun onLost(network: Network) {
        isConnected = false
    }
}
