/*
 * Adds the life fragment over the main screen with location granted in Hangzhou. It checks the
 * weather, the nearby food and sight lists, the food 更多 link and the flashlight entry behind a
 * reward ad. It then moves the location and starts the app's location manager again to check how
 * the lists change.
 */
package com.welveno.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import app.ui.action.AppLocation
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.PoiItemV2
import com.welveno.map.ui.main.fragment.LifeFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The life page when shown (in the app's main screen): weather, 4 nearby food and sights, 更多, tools behind a reward. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LifeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartFlow.startServer()

        /** Location granted, the device in Hangzhou (楼外楼 nearby). */
        fun locateInHangzhou() {
            // Grants both location permissions and records a current GPS reading at 30.2556,
            // 120.1449 on the shadow LocationManager. Callers run it before StartFlow.toTabs.
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 30.2556
                longitude = 120.1449
                time = System.currentTimeMillis()
            }
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        }
    }

    @Test
    fun weatherNearbyPlacesMoreAndTheRewardedFlashlight() {
        locateInHangzhou()
        val main = StartFlow.toTabs() as FragmentActivity
        AdJobsTest.closeAds(main)
        val life = LifeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, life).commitNow()
        val binding = life.dataBinding
        // Polls up to 100 rounds (about 20 s) until the temperature text is filled, which marks
        // the weather as loaded.
        for (i in 0 until 100) {
            StartFlow.idle()
            if (binding.tvWeatherTemperature.text.isNotEmpty()) break
            Thread.sleep(200)
        }
        assertEquals(listOf("26℃", "阴", "最低温：21℃", "最高温：29℃"), listOf(binding.tvWeatherTemperature, binding.tvWeatherDetail,
            binding.tvWeatherTemperatureMin, binding.tvWeatherTemperatureMax).map { it.text.toString() })
        assertEquals(listOf("楼外楼(孤山路店)", "知味观(湖滨店)", "外婆家(湖滨店)", "新丰小吃(延安路店)"), life.gourmetAdapter.data.map(PoiItemV2::getTitle))
        assertEquals(listOf("西湖风景名胜区", "灵隐寺"), life.beautifulAdapter.data.map(PoiItemV2::getTitle))

        // The food 更多 link starts NearbyPoiActivity with TYPE_NEAR set to 美食, with no ad to close
        // first.
        binding.btnLifeGourmetMore.performClick()
        val more = shadowOf(main).nextStartedActivity
        assertEquals("com.welveno.map.ui.main.activity.NearbyPoiActivity", more.component!!.className)
        assertEquals("美食", more.getStringExtra("TYPE_NEAR"))

        AdJobsTest.closeAds(main)
        binding.btnLifeFlash.performClick()
        StartFlow.tap(main, "关闭")
        StartFlow.idle()
        assertEquals("com.welveno.map.ui.main.activity.FlashLightActivity", shadowOf(main).nextStartedActivity.component!!.className)

        // Near 大悦城 there is food but no sight within 5 km: the empty sight answer leaves the food list shown.
        StartFlow.locate(30.32, 120.139)
        // Starting location again lets the new reading reach the fragment, whose lists reload for
        // the new place.
        AppLocation.getLocationManager().startLocation()
        StartFlow.idle()
        assertEquals(listOf("胖哥俩肉蟹煲(大悦城店)"), life.gourmetAdapter.data.map(PoiItemV2::getTitle))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
            listOf(binding.rcvGourmet, binding.tvGourmetEmpty, binding.rcvBeautiful, binding.tvBeautifulEmpty).map { it.visibility })
    }
}
