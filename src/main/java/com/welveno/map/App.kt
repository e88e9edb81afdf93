/*
 * Sets up the process at launch. It starts Koin, then uses the injected AppInitializer for
 * activity tracking, ad SDK setup, crash handling and analytics. The order matters: appInitializer
 * is a lazy Koin lookup that only works once startKoin has run. The ad SDK also gets its context
 * and config before its background jobs are launched on AdSdk.scope. onCreate does not wait for
 * those jobs to finish.
 */
package com.welveno.map

import activitystack.ActivityStackManager
import adconfig.AdSdkConfig
import ad.init.AdSdkInitializer as AdSdk
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import appinfo.AppInfoProviderImpl
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.sysinfo.CpuDataNativeProvider
import com.tencent.mmkv.MMKV
import common.AnalyticsHelper
import common.AppServices
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.dsl.module
import app.bootstrap.KoinModules
import app.bootstrap.startupModule
import network.di.ModuleRegistrar
import network.di.NetworkModuleDefinition
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import startup.AppInitializer
import timber.log.Timber
import util.AdLogger
import util.NetworkUtils

class App : Application(), KoinComponent {

    private val appInitializer: AppInitializer by inject()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            androidFileProperties()
            modules(startupModule, module(moduleDeclaration = KoinModules.dataModule), module(moduleDeclaration = KoinModules.appModule), module(moduleDeclaration = KoinModules.networkModule), module(moduleDeclaration = KoinModules.serviceModule), module(moduleDeclaration = KoinModules.interceptorModule), module(moduleDeclaration = KoinModules.viewModelModule), module(moduleDeclaration = NetworkModuleDefinition.entry), module(moduleDeclaration = ModuleRegistrar.cacheModule), module(moduleDeclaration = ModuleRegistrar.serviceModule))
        } //注册koin依赖注入

        // This first read of appInitializer triggers the Koin lookup, which is why it comes only
        // after the container exists.
        val initializer = appInitializer

        //Activity栈管理，只注册一次
        if (ActivityStackManager.instance == null) {
            // The static instance is the guard, so a second lifecycle callback is never registered
            // while one is set.
            val stackManager = ActivityStackManager()
            ActivityStackManager.instance = stackManager
            registerActivityLifecycleCallbacks(stackManager)
        }

        //广告SDK配置
        val provider = initializer.adConfigProvider
        // The final flag is true only when the channel from AppServices.appInfoProvider equals
        // "005". The cast throws ClassCastException if that provider is not an
        // AppInfoProviderImpl.
        val config = AdSdkConfig(
            provider.userInfoProvider,
            provider.deviceInfoProvider,
            provider.appInfoProvider,
            provider.privacyProvider,
            provider.reportProvider,
            provider.debug,
            (AppServices.appInfoProvider as AppInfoProviderImpl).getChannel() == "005",
        )
        AdSdk.context = applicationContext
        // Both native libraries are loaded before CpuDataNativeProvider.initLibrary runs.
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.instance.initLibrary()
        Timber.plant(AdLogger.tree)
        AdLogger.log("CJAdSdk.Init", "AdSdk init start.")
        AdSdk.config = config
        AdLogger.log("CJAdSdk.Init", "init MMKV.")
        // MMKV is initialized ahead of AdLocalCache.init and the ad jobs launched below.
        MMKV.initialize(this)
        AdLocalCache.init()
        AdLogger.log("CJAdSdk.Init", "init NetworkUtils.")
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // NetworkUtils gets callbacks for internet-capable networks on cellular or Wi-Fi, and a
        // network matches if it has either transport.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            NetworkUtils
        )
        // Each launch returns at once, so the config fetch, platform init and user sync run
        // concurrently in no fixed order.
        AdSdk.scope.launch { AdSdk.fetchAdConfig() }
        AdSdk.scope.launch { AdSdk.initPlatforms(this@App, config) }
        registerActivityLifecycleCallbacks(AdSdk.splashAdManager)
        AdSdk.scope.launch { AdSdk.syncUserInfo() }
        // This is cleared right after the jobs are launched, not when they finish.
        AdSdk.isInitializing = false

        //崩溃处理
        Thread.setDefaultUncaughtExceptionHandler(initializer)
        // This runs in the initializer's own scope, so onCreate does not wait for pending crash
        // reports.
        initializer.scope.launch { initializer.reportPendingCrashes() }

        AnalyticsHelper.init(this)
    }
}
