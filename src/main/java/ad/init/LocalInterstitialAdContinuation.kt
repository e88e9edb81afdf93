package ad.init

import ad.interstitial.LocalInterstitialAd
import android.app.Activity

/**
 * Loads one ad and either hands it to the show handler or reports failure; onLoaded always runs
 * before the handler gets the ad.
 */
internal suspend fun continueLocalInterstitialAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onFailed: () -> Unit,
    onLoaded: (LocalInterstitialAd) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            val localInterstitial = ret.ad as LocalInterstitialAd
            onLoaded(localInterstitial)
            adHandler.handle(localInterstitial, adParams)
        }
        is AdErrorResult -> onFailed()
    }
}
