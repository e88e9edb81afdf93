package adconfig

import appinfo.AppInfoProviderImpl

/**
 * What the ad SDK layer is started with; the last flag is set for channel "005".
 */
class AdSdkConfig(
    val userInfoProvider: () -> String,
    val deviceInfoProvider: () -> String,
    val appInfoProvider: AppInfoProviderImpl,
    val privacyProvider: () -> Boolean,
    val reportProvider: () -> String,
    val debug: Boolean,
    val isChannel005: Boolean,
)
