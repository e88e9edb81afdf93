package app.network

import android.app.Application
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** J26: a report (the retention behaviour event) goes through the ad API's client to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J26ReportTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty("server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty("server")
        server.stop(0)
    }

    @Test
    fun retentionReportReachesTheServer() {
        val before = StandInServer.received("/v3/report/behavior").size
        val response = runBlocking { Event3CpmReport(ApiHolder()).execute() }
        assertTrue(response.isSuccessful())
        val received = StandInServer.received("/v3/report/behavior")
        assertEquals(before + 1, received.size)
        assertEquals("3", received.last()["eventType"])
    }
}
