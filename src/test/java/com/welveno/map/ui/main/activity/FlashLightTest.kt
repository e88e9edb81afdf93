/*
 * Registers camera 0 with a flash and camera 1 without one, builds FlashLightActivity and clicks
 * its light button three times. It checks camera 0's torch mode after each click and again after
 * the activity is destroyed. The main looper is advanced a second before every click.
 */
package com.welveno.map.ui.main.activity

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/** The button turns the torch of the camera with a flash on and off; leaving turns it off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlashLightTest {
    @Test
    fun torchFollowsTheButtonAndGoesOffOnLeaving() {
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val withFlash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(manager).addCamera("0", withFlash)
        val noFlash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(noFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false)
        // Only camera 0 is checked, so the torch has to land on the camera that reports
        // FLASH_INFO_AVAILABLE as true.
        shadowOf(manager).addCamera("1", noFlash)

        // The controller is kept, not just the activity, so the test can destroy the activity
        // later.
        val controller = Robolectric.buildActivity(FlashLightActivity::class.java).setup()
        val button = controller.get().dataBinding.ivOpenLight
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        assertTrue(shadowOf(manager).getTorchMode("0"))
        // The button's selected state tracks the torch being on.
        assertTrue(button.isSelected)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        assertFalse(shadowOf(manager).getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        assertTrue(shadowOf(manager).getTorchMode("0"))
        // Destroying the activity while the torch is on must switch it off; the third click left
        // it on, so this check is not trivially true.
        controller.destroy()
        assertEquals(false, shadowOf(manager).getTorchMode("0"))
    }
}
