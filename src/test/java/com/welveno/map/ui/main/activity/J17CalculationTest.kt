package com.welveno.map.ui.main.activity

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J17: each conversion started through CalculationActivity.start converts as the user types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J17CalculationTest {
    private fun convert(type: String, input: String): Pair<String, String> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CalculationActivity.start(app, type)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CalculationActivity::class.java, intent).setup().get()
        activity.dataBinding.edit1.setText(input)
        return activity.dataBinding.tvTitle.text.toString() to activity.dataBinding.edit2.text.toString()
    }

    @Test
    fun distanceAreaAndSpeed() {
        assertEquals("距离换算" to "1.500 km", convert("距离换算", "1500"))
        assertEquals("面积换算" to "25000 cm²", convert("面积换算", "2.5"))
        assertEquals("速度换算" to "36.0 km/h", convert("速度换算", "10"))
    }
}
