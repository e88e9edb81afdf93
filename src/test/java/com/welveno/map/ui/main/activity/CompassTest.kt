/*
 * Registers a shadow orientation sensor, builds CompassActivity and pushes azimuth values through
 * the shadow SensorManager. After each value it reads the dial's rotation, the angle text and the
 * direction text. The sensor is added before the activity is built, so the activity's listener
 * registration can find it.
 */
package com.welveno.map.ui.main.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The dial turns against the orientation sensor's azimuth, with its degrees and direction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompassTest {
    @Test
    fun dialFollowsTheAzimuth() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // TYPE_ORIENTATION puts the azimuth in values[0]; the other two values are left at 0.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(sensor)
        val binding = Robolectric.buildActivity(CompassActivity::class.java).setup().get().dataBinding

        fun turn(azimuth: Float): Triple<Float, String, String> {
            // The event is delivered to the registered listeners synchronously, so the views can
            // be read right after the call.
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(azimuth, 0f, 0f)).build()
            )
            return Triple(binding.ivCompass.rotation, binding.tvAngle.text.toString(), binding.tvDirection.text.toString())
        }
        // The dial turns the opposite way from the azimuth (90.5 gives -90.5), while the text
        // shows whole degrees (90°).
        assertEquals(Triple(-90.5f, "90°", "东"), turn(90.5f))
        // Whole degrees decide the direction: 22.7 reads as 22, still north; 337 is north-west.
        assertEquals("北", turn(22.7f).third)
        assertEquals("西北", turn(337f).third)
        // 350 reads as 北, so north covers both ends of the circle, on either side of 0.
        assertEquals("北", turn(350f).third)
    }
}
