package app.feedback

import android.content.Context
import android.net.ConnectivityManager
import app.ui.action.AppLocation

/**
 * Checks the ad paths make before they show an ad.
 */
object AdConfig {

    /**
     * Whether the device has a connected network now.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // A null service or no active network gives false. activeNetworkInfo is deprecated, hence
        // the suppression.
        val manager = AppLocation.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
