/*
 * Each lambda builds its value only when invoked; a new SplashAdManager or AdImageLoader is made
 * on every call.
 */
package ad.init

import com.welveno.android.ad.core.splash.SplashAdManager

/**
 * The initialisers of AdSdkInitializer's lazy values.
 */
object NativeAdHandle {
    @JvmField
    val publisherDid: () -> Any? = { AdSdkInitializer.getAdConfig().publisherDidLazy }

    @JvmField
    val splashAdManager: () -> Any? = { SplashAdManager() }

    @JvmField
    val config: () -> Any? = { AdImageLoader() }
}
