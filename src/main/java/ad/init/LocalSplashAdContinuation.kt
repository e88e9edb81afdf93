package ad.init

import ad.splash.LocalSplashAd
import android.app.Activity

/**
 * Loads a local splash ad; onLoaded runs before the handler gets the ad, and errors only call
 * onFailed.
 */
internal suspend fun continueLocalSplashAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onFailed: () -> Unit,
    onLoaded: (LocalSplashAd) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            val reward = ret.ad as LocalSplashAd
            onLoaded(reward)
            adHandler.handle(reward, adParams)
        }
        is AdErrorResult -> {
            onFailed()
        }
    }
}
