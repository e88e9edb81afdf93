package com.welveno.map.ui.main.activity

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** J10: the dial turns against the orientation sensor's azimuth; degrees and direction follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J10CompassTest {
    @Test
    fun dialFollowsTheAzimuth() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(sensor)
        val activity = Robolectric.buildActivity(CompassActivity::class.java).setup().get()
        val binding = activity.dataBinding

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(90.4f, 0f, 0f)).build()
        )
        assertEquals(-90.4f, binding.ivCompass.rotation, 0.01f)
        assertEquals("90°", binding.tvAngle.text.toString())
        assertEquals("东", binding.tvDirection.text.toString())

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(225f, 0f, 0f)).build()
        )
        assertEquals("225°", binding.tvAngle.text.toString())
        assertEquals("西南", binding.tvDirection.text.toString())
    }
}
