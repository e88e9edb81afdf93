/*
 * Builds TravelPrecautionsActivity with different extras and compares the title text and the
 * list's item count for each. The extras decide whether the list is grouped or flat.
 */
package com.welveno.map.ui.main.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The extras choose the grouped sections or the flat tip list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelPrecautionsTest {
    /**
     * Returns the title text paired with the adapter's item count.
     */
    private fun rows(intent: Intent): Pair<String, Int> {
        val binding = Robolectric.buildActivity(TravelPrecautionsActivity::class.java, intent).setup().get().dataBinding
        return binding.titleBar!!.tvTitle.text.toString() to binding.rcvList.adapter!!.itemCount
    }

    @Test
    fun groupedOrFlat() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TravelPrecautionsActivity::class.java)
        // Each case copies the base intent, so extras from one case never reach the next; with
        // only a title the list has 6 rows.
        assertEquals("出行安全" to 6, rows(Intent(intent).putExtra("title", "出行安全")))
        // page_type 1 alone gives 4 rows with an empty title, and adding group false flattens the
        // same page to 16.
        assertEquals("" to 4, rows(Intent(intent).putExtra("page_type", 1)))
        assertEquals("" to 16, rows(Intent(intent).putExtra("group", false).putExtra("page_type", 1)))
    }
}
