package device

/** The battery state getBatteryInfo reads: charging, plug type, level in percent. */
data class BatteryInfo(val isCharging: Boolean, val status: Int, val level: Double)
