/*
 * Answers yes-or-no device questions, each read fresh from files, system settings, telephony,
 * connectivity or JVM properties; the methods are independent and share no state.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File

/**
 * The device checks sent with the device info.
 */
object DeviceChecks {

    /**
     * True only if su exists at one of these three fixed paths; no other location is checked.
     */
    fun isRooted(): Boolean =
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    fun isAdbEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    fun hasSimCard(context: Context): Boolean {
        // A missing telephony service, or any SIM state other than ready, gives false.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return manager?.simState == TelephonyManager.SIM_STATE_READY
    }

    fun hasVpn(context: Context): Boolean {
        // No connectivity service, or no capabilities for the active network, gives false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * Reads only the JVM http.proxyHost property; the context is not used.
     */
    fun hasProxy(context: Context): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
