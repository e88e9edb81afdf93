/*
 * Adds the life POI fragment over the main screen's content and waits for its weather to fill. It
 * then taps a category tile and follows the search activity that starts. The tile passes through a
 * reward ad dismissed with 关闭, and the search keeps only places within 4 km.
 */
package com.welveno.map

import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.PoiItem
import com.welveno.map.ui.main.activity.LifePoiSearchActivity
import com.welveno.map.ui.main.fragment.LifePoiFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The life POI page when shown (in the app's main screen): city weather; a category after a reward ad, searched within 4 km. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LifePoiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartFlow.startServer()
    }

    @Test
    fun categoryTileSearchesNearbyAfterTheReward() {
        LifeTest.locateInHangzhou()
        val main = StartFlow.toTabs() as FragmentActivity
        AdJobsTest.closeAds(main)
        val page = LifePoiFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.dataBinding
        // Polls up to 100 rounds of an idle pass plus 200 ms until the first weather text is
        // filled. The assert after the loop reports the state either way.
        for (i in 0 until 100) {
            StartFlow.idle()
            if (binding.tvWeather1.text.isNotEmpty()) break
            Thread.sleep(200)
        }
        assertEquals(listOf("杭州市", "26", "阴", "21~29℃"),
            listOf(binding.spCity, binding.tvWeather1, binding.tvWeather2, binding.tvWeather3).map { it.text.toString() })

        // 景点 (110000): 西湖 lies 1.5 km away, 灵隐寺 4.5 km, outside the 4 km.
        AdJobsTest.closeAds(main)
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        StartFlow.tap(main, "关闭")
        StartFlow.idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("110000", opened.getStringExtra("code"))
        // Robolectric records the start without launching it, so the search activity is built from
        // that intent here.
        val search = Robolectric.buildActivity(LifePoiSearchActivity::class.java, opened).setup().get()
        StartFlow.idle()
        assertEquals(listOf("西湖风景名胜区"), search.poiAdapter!!.data.map(PoiItem::getTitle))
    }
}
