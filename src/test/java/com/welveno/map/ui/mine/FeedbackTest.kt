/*
 * Checks FeedbackActivity's submit rules: an empty description gives a toast and leaves the screen
 * open. After text is typed, the counter updates and a second submit closes the screen once a
 * second has passed. A separate test checks that back closes it.
 */
package com.welveno.map.ui.mine

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** An empty description is refused with a toast; a filled one closes the screen after 1 s, as 返回 does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    @Test
    fun emptyDescriptionToastsThenSubmitCloses() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.dataBinding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btCommit.performClick()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        // Refusing the empty description must not close the screen.
        assertFalse(activity.isFinishing)
        binding.etContent.setText("地图打不开")
        // 地图打不开 is 5 characters, which gives 5/200 on the counter.
        assertEquals("5/200", binding.tvSize.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btCommit.performClick()
        // The close happens only after this one-second advance, not at the click itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.dataBinding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
