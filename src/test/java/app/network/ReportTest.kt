package app.network

import android.app.Application
import android.os.Looper
import app.report.AdReporter
import app.report.AdType
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** A report (a shown splash ad's cpm) goes through the ad API's client to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // The ad cache the report reads lives in MMKV, which App starts.
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        // The port is read back from the server, so whichever port it bound works.
        server = StandInServer.start(0)
        // The "server" property points the ad API's client at this server.
        System.setProperty("server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty("server")
        server.stop(0)
    }

    @Test
    fun cpmReportOfAShownAdReachesTheServer() {
        val path = "/v3/report/reportCpm"
        // Counted first, so reports left over from earlier tests don't count.
        val before = StandInServer.received(path).size
        AdReporter.reportAdRequest("pangle", AdType.Splash, 12)
        // Polls up to 50 × 100 ms = 5 s, idling the main looper each round.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (StandInServer.received(path).size > before) break
            Thread.sleep(100)
        }
        val received = StandInServer.received(path)
        assertEquals(before + 1, received.size)
        // The cpm sent as 12 arrives as the string "12".
        assertEquals("12", received.last()["cpm"])
        assertEquals("pangle", received.last()["adNetworkPlatformId"])
    }
}
