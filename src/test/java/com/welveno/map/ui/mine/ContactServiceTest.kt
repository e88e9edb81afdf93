/*
 * Builds ContactServiceActivity and checks its title. It clicks the button and reads the latest
 * toast, then clicks back and checks that the activity is finishing.
 */
package com.welveno.map.ui.mine

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The contact page's title, its button reaching customer service, and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactServiceTest {
    @Test
    fun titleButtonAndBack() {
        val activity = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        val binding = activity.dataBinding
        assertEquals("联系客服", binding.titleBar.tvTitle.text.toString())
        // Advances the main looper a second before the click, as the other screens do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.mustSaveAny.performClick()
        // The button's only checked effect here is this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        binding.titleBar.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
