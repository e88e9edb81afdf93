/*
 * Opens CalculationActivity for a given conversion type, types a value and reads back the page
 * title and the converted text. It also hosts the tools fragment inside a bare FragmentActivity to
 * check which activity and extras each grid button starts. The privacy flags, the located city and
 * the completion event are all set before the buttons are clicked.
 */
package com.welveno.map.ui.main.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.amap.api.maps.MapsInitializer
import androidx.fragment.app.FragmentActivity
import com.welveno.map.event.FlowCompleteEvent
import com.welveno.map.ui.main.fragment.WhzjToolsFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The tools page, and each conversion, which converts as the user types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculationTest {
    /**
     * Uses CalculationActivity.start to build the intent, takes that intent from the application's
     * started-activity queue and builds the activity from it; edit2 is read right after setText
     * with no looper idling, so the conversion has to happen synchronously with the edit.
     */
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
        // 1500 divided by 1000 gives 1.5, shown with three decimals; 2.5 times 10000 gives 25000;
        // 10 times 3.6 gives 36.0.
        assertEquals("距离换算" to "1.500 km", convert("距离换算", "1500"))
        assertEquals("面积换算" to "25000 cm²", convert("面积换算", "2.5"))
        assertEquals("速度换算" to "36.0 km/h", convert("速度换算", "10"))
    }

    /**
     * The tools page (shown inside an activity), located once privacy is agreed and the start is
     * complete, opens the weather of the located city, the compass and each conversion, whose 返回
     * closes it.
     */
    @Test
    fun toolGridOpensTheTools() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The AMap SDK expects these privacy calls before its location and map classes are used.
        MapsInitializer.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyAgree(app, true)
        com.welveno.map.LifeTest.locateInHangzhou()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tools = WhzjToolsFragment()
        // commitNow attaches the fragment synchronously, so its view and dataBinding exist before
        // the event is posted and the buttons are clicked.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        // A non-sticky EventBus event reaches only subscribers that are registered when it is
        // posted, so it is posted after the fragment is added.
        EventBus.getDefault().post(FlowCompleteEvent(0))
        fun open(button: View): Intent {
            // Advances the main looper one second before each click, so delayed work queued by the
            // previous step has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            button.performClick()
            return shadowOf(host).nextStartedActivity
        }
        val weather = open(tools.dataBinding.btnTools1)
        assertEquals(LocalWeatherActivity::class.java.name, weather.component!!.className)
        // The city extra is expected to carry the city set by locateInHangzhou.
        assertEquals("杭州市", weather.getStringExtra("cityName"))
        assertEquals(CompassActivity::class.java.name, open(tools.dataBinding.btnTools4).component!!.className)
        val area = open(tools.dataBinding.btnTools6)
        // Builds the area page from the intent the grid produced, checking that this intent alone
        // selects 面积换算.
        val page = Robolectric.buildActivity(CalculationActivity::class.java, area).setup().get()
        assertEquals("面积换算", page.dataBinding.tvTitle.text.toString())
        page.dataBinding.btnBack.performClick()
        assertTrue(page.isFinishing)
    }
}
