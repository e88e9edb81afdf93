package ad.splash

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.acos
import kotlin.math.sqrt

/**
 * A local splash's shake: fires onShake once when the acceleration beyond gravity reaches trigger
 * (m/s²) or the device tilts by angle degrees or more; a value of 0 or less is not checked.
 */
class KsAdExtraListener(
    private val trigger: Int,
    private val angle: Int,
    private val onShake: () -> Unit,
) : SensorEventListener {

    private var fired = false

    override fun onSensorChanged(event: SensorEvent) {
        // After the first trigger, and for any other sensor, events are ignored.
        if (fired || event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val magnitude = sqrt(x * x + y * y + z * z)
        // E.g. trigger 5 needs a magnitude of at least 9.81 + 5 ≈ 14.81 m/s².
        val shaken = trigger > 0 && magnitude - SensorManager.GRAVITY_EARTH >= trigger
        // the angle between the device's z axis and the measured acceleration
        val tilt = if (magnitude > 0f) Math.toDegrees(acos((z / magnitude).coerceIn(-1f, 1f)).toDouble()) else 0.0
        // Lying flat face up gives about 0°, standing upright about 90°.
        val tilted = angle > 0 && tilt >= angle
        if (shaken || tilted) {
            fired = true
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
