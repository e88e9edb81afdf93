package com.welveno.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.welveno.map.db.daobase.AppDatabase
import com.welveno.map.db.table.SearchHistoryBean
import com.welveno.map.ui.main.SpecialMainFragment
import com.welveno.map.ui.main.activity.NavDestinationActivity
import com.welveno.map.ui.main.activity.SpecialSearchActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.SearchResultItem

/**
 * The special map page (shown inside an activity, after the app's start) lists three nearby
 * 景点 or 美食; a tap passes a reward ad to the destination card; its search opens the special
 * search page: history per travel mode, keyword results with an ad cell.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialMainTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StartFlow.startServer()
    }

    @Test
    fun nearbyToggleTapAndSearch() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions and GPS fix are set before the start, so the nearby lists are measured
        // from this point.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9087
            longitude = 116.3975
            time = System.currentTimeMillis()
        })
        // The app's own start runs first. The page is then hosted in a plain activity.
        AdJobsTest.closeAds(StartFlow.toTabs())

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val page = SpecialMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        StartFlow.idle()
        // 景点 by default, in the order the server returns them.
        assertEquals(listOf("天安门广场", "故宫博物院", "北海公园"), page.adapter.data.map { it.title })
        // The toggle switches the list to 美食.
        page.dataBinding.mustCuisineShapeTv.performClick()
        StartFlow.idle()
        assertEquals(listOf("四季民福烤鸭店(故宫店)", "全聚德烤鸭店(前门店)", "护国寺小吃(护国寺店)"), page.adapter.data.map { it.title })

        // A tap: the reward ad, closed, opens the destination card of the tapped place.
        page.dataBinding.mustRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits for the reward ad's 关闭. The card opens only after it closes.
        StartFlow.tap(host, "关闭")
        StartFlow.idle()
        val card = shadowOf(host).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, card.component!!.className)
        assertEquals("四季民福烤鸭店(故宫店)", card.getStringExtra("DESTINATION_TITLE"))

        // Search history is kept per travel mode (0 drive, 2 walk).
        val thread = Thread {
            AppDatabase.getInstance().searchHistoryDao().insert(
                SearchHistoryBean("B1", "故宫博物院", "景山前街4号", 39.916345, 116.397155, 0),
                SearchHistoryBean("B2", "天坛公园", "天坛东里甲1号", 39.882084, 116.410829, 2)
            )
        }
        thread.start()
        thread.join()
        page.dataBinding.mustSearchAny.performClick()
        StartFlow.idle()
        // Robolectric only records the started intent, so the page is built from it here.
        val search = StartFlow.start(shadowOf(host).nextStartedActivity) as SpecialSearchActivity
        AdJobsTest.closeAds(search)
        // The history is read off the main thread: wait for the rows.
        fun shows(vararg rows: String) {
            // Items that aren't results are named by their class, so the ad cell reads "AdItem".
            fun shown() = search.adapter.items.map { if (it is SearchResultItem) it.title else it.javaClass.simpleName }
            for (i in 0 until 50) {
                StartFlow.idle()
                if (shown() == rows.toList()) return
                Thread.sleep(100)
            }
            // After about 5 s, fails showing the last list seen.
            assertEquals(rows.toList(), shown())
        }
        shows("故宫博物院", "AdItem")
        // The walk tab lists only the mode-2 row.
        search.dataBinding.mustWalkAny.performClick()
        shows("天坛公园", "AdItem")

        search.dataBinding.etSearch.setText("烤鸭")
        search.dataBinding.mustSearchAny.performClick()
        shows("全聚德烤鸭店(前门店)", "四季民福烤鸭店(故宫店)", "AdItem")
    }
}
