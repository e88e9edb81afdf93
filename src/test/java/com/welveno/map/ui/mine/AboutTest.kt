/*
 * Starts StandInServer on a free port before each test and points both the server system property
 * and Koin's host property at it. It loads only NetworkModules.networkModule, and the teardown
 * undoes these steps in reverse order. The test fills the cache with one known file, then checks
 * the version text and the formatted cache size. It waits for the three extra-info entries from
 * the server, then checks where the first entry links and that back closes the screen.
 */
package com.welveno.map.ui.mine

import android.app.Application
import android.content.Context
import android.text.format.Formatter
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welveno.map.ui.SimpleBrowserActivity
import network.NetworkModules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.io.File

/** Version, the real cache size, the extra info from the server, a link opening the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, which is then read back from the server's address.
        server = StandInServer.start(0)
        val address = "http://127.0.0.1:${server.address.port}"
        System.setProperty("server", address)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The host gets a trailing slash, while the server property does not.
            properties(mapOf("host" to "$address/"))
            modules(NetworkModules.networkModule)
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped first because startKoin refuses to start while a global Koin application
        // already exists, which would fail the next test's setUp.
        stopKoin()
        System.clearProperty("server")
        server.stop(0)
    }

    @Test
    fun versionCacheSizeAndExtraInfo() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A fresh cache directory holding one 300000-byte file makes the expected size exact.
        context.cacheDir.deleteRecursively()
        context.cacheDir.mkdirs()
        File(context.cacheDir, "a.bin").writeBytes(ByteArray(300_000))
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = activity.dataBinding
        assertEquals("v1.0.0 V6", binding.tvVersion.text.toString())
        // formatFileSize depends on the locale, so the expected text comes from the same call.
        assertEquals(Formatter.formatFileSize(context, 300_000), binding.tvCacheSize.text.toString())

        val layout = binding.extraInfoLayout
        // The entries arrive from the server asynchronously, so this loop idles the main looper
        // and sleeps until a child appears or 10 seconds have passed.
        val deadline = System.currentTimeMillis() + 10_000
        while (layout.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(50)
        }
        assertEquals(3, layout.childCount)
        assertEquals("官方网站", (layout.getChildAt(0) as TextView).text.toString())
        layout.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, next.component!!.className)
        // The link opens SimpleBrowserActivity with its URL in the url extra.
        assertEquals("https://www.example.com/", next.getStringExtra("url"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
