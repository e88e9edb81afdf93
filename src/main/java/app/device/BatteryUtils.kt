/*
 * Turns the battery broadcast's status and plug extras into a charging result; it keeps no state
 * between calls.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Reads the sticky battery broadcast.
 */
object BatteryUtils {

    class BatteryStatus(val isCharging: Boolean, val chargingType: Int)

    fun getBatteryStatus(context: Context): BatteryStatus {
        /**
         * Registering a null receiver registers nothing and returns the last sticky
         * ACTION_BATTERY_CHANGED intent, or null if there is none.
         */
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        /**
         * A missing intent gives -1, which matches neither status, so isCharging is false; a full
         * battery counts as charging.
         */
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        /**
         * chargingType is the raw EXTRA_PLUGGED value, and 0 when there is no intent.
         */
        return BatteryStatus(isCharging, intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0)
    }
}
