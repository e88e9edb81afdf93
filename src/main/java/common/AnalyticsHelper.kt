package common

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import org.koin.core.context.GlobalContext

/**
 * Umeng analytics: pre-initialised at start with the Koin property umengKey; the full init waits
 * for the privacy consent (ad SDK init).
 */
object AnalyticsHelper {
    @JvmStatic
    fun init(application: Application) {
        val umengKey = GlobalContext.get().getProperty<String>("umengKey")
        // appInfoProvider must already be set and be an AppInfoProviderImpl, or the read or the
        // cast throws.
        UMConfigure.preInit(application, umengKey, (AppServices.appInfoProvider as appinfo.AppInfoProviderImpl).getChannel())
    }
}
