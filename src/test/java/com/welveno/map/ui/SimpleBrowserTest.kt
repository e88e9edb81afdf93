/*
 * Opens SimpleBrowserActivity with a url and a title extra, then checks the title text, the URL
 * the WebView loaded and that the web container is visible. It then clicks back and checks that
 * the activity is finishing.
 */
package com.welveno.map.ui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app browser shows its title and loads the URL it is given; back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleBrowserTest {
    @Test
    fun loadsTheGivenUrlUnderTheTitle() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleBrowserActivity::class.java)
            .putExtra("url", "https://agreement.example/privacy?channel=")
            .putExtra("title", "隐私政策")
        // setup() takes the activity through create, start and resume, so the page has already
        // been loaded when the asserts run.
        val activity = Robolectric.buildActivity(SimpleBrowserActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", activity.dataBinding.mustTitleTv.text.toString())
        // The shadow WebView records the last URL passed to it, and that URL must match the extra
        // exactly, including the empty channel value.
        assertEquals("https://agreement.example/privacy?channel=", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.dataBinding.mustWebViewContainer.visibility)
        activity.dataBinding.mustBackAny.performClick()
        assertTrue(activity.isFinishing)
    }
}
