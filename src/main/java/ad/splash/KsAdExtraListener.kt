package ad.splash

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.acos
import kotlin.math.sqrt

/**
 * A local splash's shake: fires onShake once when the acceleration beyond gravity reaches trigger
 * (m/s²) or the device tilts by angle degrees or more from its pose at the first reading; a value of
 * 0 or less is not checked.
 */
class KsAdExtraListener(
    private val trigger: Int,
    private val angle: Int,
    private val onShake: () -> Unit,
) : SensorEventListener {

    private var fired = false
    private var start: FloatArray? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (fired || event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val magnitude = sqrt(x * x + y * y + z * z)
        val shaken = trigger > 0 && magnitude - SensorManager.GRAVITY_EARTH >= trigger
        // the angle between the acceleration measured first and now
        val first = start ?: floatArrayOf(x, y, z).also { start = it }
        val firstMagnitude = sqrt(first[0] * first[0] + first[1] * first[1] + first[2] * first[2])
        val cos = (x * first[0] + y * first[1] + z * first[2]) / (magnitude * firstMagnitude)
        val tilt = if (magnitude > 0f && firstMagnitude > 0f) Math.toDegrees(acos(cos.coerceIn(-1f, 1f)).toDouble()) else 0.0
        val tilted = angle > 0 && tilt >= angle
        if (shaken || tilted) {
            fired = true
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
