/*
 * Supplies the ad SDK configuration from the ad cache and Koin's "host" property. It also catches
 * uncaught exceptions and stores the last crash's trace in MMKV until reportPendingCrashes logs
 * and clears it on a later start.
 */
package startup

import appinfo.AppInfoProviderImpl
import com.welveno.android.ad.repository.localcache.AdLocalCache
import common.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kv.KvCache
import kv.stringPref
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Start-up services from Koin: what the ad SDK is configured with, and the crash handler that
 * keeps a crash for the next start to report.
 */
class AppInitializer(context: android.content.Context) : Thread.UncaughtExceptionHandler, KoinComponent {

    /**
     * This is the handler in place when this object is built; each crash is passed on to it after
     * saving, so the usual crash behaviour still follows.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    private val cache by lazy { KvCache() }

    private var pendingCrash by stringPref { cache }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val adConfigProvider = AdConfigProvider(
        userInfoProvider = { "" },
        deviceInfoProvider = { AdLocalCache.oaid },
        appInfoProvider = AppInfoProviderImpl(context).also { AppServices.appInfoProvider = it },
        privacyProvider = { AdLocalCache.isPrivacyAgree },
        reportProvider = { getKoin().getProperty<String>("host") ?: "" },
        debug = false,
    )

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Only the latest crash is kept, since each write replaces the same "pendingCrash" key.
        pendingCrash = e.stackTraceToString()
        previous?.uncaughtException(t, e)
    }

    fun reportPendingCrashes() {
        val crash = pendingCrash
        // An empty string means nothing is pending, so once it is cleared, a second call logs
        // nothing.
        if (crash.isNotEmpty()) {
            Timber.tag("CJAdSdk.Crash").e(crash)
            pendingCrash = ""
        }
    }
}

class AdConfigProvider(
    val userInfoProvider: () -> String,
    val deviceInfoProvider: () -> String,
    val appInfoProvider: AppInfoProviderImpl,
    val privacyProvider: () -> Boolean,
    val reportProvider: () -> String,
    val debug: Boolean,
)
