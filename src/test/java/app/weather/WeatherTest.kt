package app.weather

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.NetworkError
import app.network.NetworkSuccess
import com.sun.net.httpserver.HttpServer
import com.welveno.android.repository.network.api.model.WeatherBean
import kotlinx.coroutines.runBlocking
import network.NetworkModules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.PrimaryRepository
import repository.PrimaryRepositoryImpl
import server.StandInServer

/** The weather request by city, through the app's network module, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val address = "http://127.0.0.1:${server.address.port}"
        // The same address goes to the "server" property and, with a trailing slash, to Koin's
        // "host".
        System.setProperty("server", address)
        // Only the network module is loaded, so the request runs through the app's real client.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf("host" to "$address/"))
            modules(NetworkModules.networkModule)
        }
    }

    @After
    fun tearDown() {
        // Only one global Koin may run; stopping it lets the next test's startKoin succeed.
        stopKoin()
        System.clearProperty("server")
        server.stop(0)
    }

    private fun weather(city: String) = runBlocking {
        // The cast is needed to reach executor.
        val repository = GlobalContext.get().get<PrimaryRepository>() as PrimaryRepositoryImpl
        // runBlocking waits for the request, so the result comes back directly.
        repository.executor.value.request(WeatherRequestLambda(city, repository, null), null, WeatherRequestFactory.INSTANCE)
    }

    @Test
    fun cityWeatherComesFromTheServer() {
        val result = weather("北京")
        assertTrue(result.toString(), result is NetworkSuccess)
        val bean = (result as NetworkSuccess).data as WeatherBean
        assertEquals("北京", bean.result?.city)
        // Temperatures come back as strings: "24" now, "16/28℃" for the first forecast day.
        assertEquals("24", bean.result?.realtime?.temperature)
        assertEquals("16/28℃", bean.result?.future?.get(0)?.temperature)
    }

    @Test
    fun unknownCityTakesTheErrorPath() {
        val result = weather("火星")
        assertTrue(result.toString(), result is NetworkError)
        // An unknown city comes back as NetworkError with code 404.
        assertEquals(404, (result as NetworkError).error.code)
    }
}
