package app.bootstrap

import app.config.ChannelProvider
import org.koin.dsl.module
import startup.AppInitializer

/**
 * The start-up services App and the privacy dialog inject.
 */
val startupModule = module {
    single { AppInitializer(get()) }
    // The channel provider is the AppInitializer's app info provider, not a separate object.
    single<ChannelProvider> { get<AppInitializer>().adConfigProvider.appInfoProvider }
}
