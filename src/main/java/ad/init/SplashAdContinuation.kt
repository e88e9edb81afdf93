package ad.init

import ad.splash.SplashAd
import android.app.Activity

/**
 * Splash ad flow: onLoaded gets the ad before the handler, and load errors call onFailed without a
 * code.
 */
internal suspend fun continueSplashAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onFailed: () -> Unit,
    onLoaded: (SplashAd) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            val reward = ret.ad as SplashAd
            onLoaded(reward)
            adHandler.handle(reward, adParams)
        }
        is AdErrorResult -> {
            onFailed()
        }
    }
}
