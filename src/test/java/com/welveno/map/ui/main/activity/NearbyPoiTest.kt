/*
 * Grants location permissions, simulates a GPS location in Hangzhou and opens NearbyPoiActivity
 * for 美食. It checks the five titles in the adapter, in order, and that each lies within 5000 m of
 * that location. It then taps the second row and checks the destination activity and its title
 * extra.
 */
package com.welveno.map.ui.main.activity

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The nearby food list around the device's fix (5 km), a tap opens the destination card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearbyPoiTest {
    @Test
    fun nearbyFoodWithinFiveKmOpensTheDestination() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MapsInitializer.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyAgree(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Stamps the location with the current time instead of leaving it at 0.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2556
            longitude = 120.1449
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)

        NearbyPoiActivity.Companion.start(app, "美食")
        val activity = Robolectric.buildActivity(NearbyPoiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Idling the main looper lets the search results reach the adapter before its data is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val pois = activity.adapter.data
        assertEquals(listOf("楼外楼(孤山路店)", "知味观(湖滨店)", "外婆家(湖滨店)", "新丰小吃(延安路店)", "奎元馆(解放路店)"), pois.map(PoiItemV2::getTitle))
        pois.forEach {
            // calculateLineDistance returns meters, so 5000 is the 5 km limit.
            val distance = AMapUtils.calculateLineDistance(LatLng(30.2556, 120.1449), LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude))
            assertTrue(distance <= 5000)
        }
        // Adapter position 1 is the second title, 知味观(湖滨店); the !! fails if that row has not been
        // bound yet.
        activity.dataBinding.rcvView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, opened.component!!.className)
        assertEquals("知味观(湖滨店)", opened.getStringExtra("DESTINATION_TITLE"))
    }
}
