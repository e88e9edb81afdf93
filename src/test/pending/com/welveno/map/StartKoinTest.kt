package com.welveno.map

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.CrashHandler
import app.config.ChannelProvider
import coil.ImageLoader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.welveno.android.repository.network.api.service.Api
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.PrimaryRepository
import settings.SettingsStore
import startup.AppInitializer

/** The start: App starts Koin with all its modules; the properties and the main singletons resolve. */
@RunWith(RobolectricTestRunner::class)
class StartKoinTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun appStartsKoinWithItsModulesAndProperties() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        assertEquals("http://127.0.0.1:8080/", koin.getProperty<String>("host"))
        assertEquals("wx0000000000000000", koin.getProperty<String>("wxAppId"))
        assertSame(app, koin.get<Context>())
        assertSame(koin.get<AppInitializer>(), koin.get<AppInitializer>())
        assertEquals("001", koin.get<ChannelProvider>().channelCode())
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is AppInitializer)
        koin.get<SettingsStore>()
        koin.get<CrashHandler>()
        koin.get<IWXAPI>()
        koin.get<ImageLoader>()
        koin.get<PrimaryRepository>()
        koin.get<Api>()
        assertTrue(koin.getAll<Interceptor>().isNotEmpty())
    }
}
