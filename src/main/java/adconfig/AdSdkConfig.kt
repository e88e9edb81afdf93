package adconfig

import appinfo.AppInfoProviderImpl
import org.koin.core.context.GlobalContext
import splashview.SplashAdView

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
) {
    /** The app (its context). */
    val app get() = appInfoProvider

    /** The channel (its channelId). */
    val channel get() = appInfoProvider

    /**
     * Read from Koin's global properties on every access, so Koin must be started first. A missing
     * key gives an empty string.
     */
    val umengKey: String get() = GlobalContext.get().getProperty<String>("umengKey") ?: ""

    /** The ad platform's app id (its appId). */
    val appIdInfo get() = appInfoProvider

    /** The device id handed to the ad platform: the OAID. */
    val publisherDidLazy: String get() = deviceInfoProvider()

    /** The splash ad's position on the ad platform (the SDK stand-ins accept any code id). */
    @JvmField
    val splashPosition = AdPosition("887000001")

    /** The interstitial (full-screen video) ad's position on the ad platform. */
    @JvmField
    val insertPosition = AdPosition("887000002")

    /** The reward video ad's position on the ad platform. */
    @JvmField
    val rewardPosition = AdPosition("887000003")

    /** The feed ad's position on the ad platform. */
    @JvmField
    val feedPosition = AdPosition("887000004")

    /** The tip shown over a reward ad while it plays. */
    val rewardTipView: RewardTipView? = RewardTipView()

    /** The splash screens' view. */
    val splashAdViewDelegate by lazy { SplashAdView() }
}
