package ad.core

import ad.init.AdLoaderKt
import ad.init.AdSuccess
import adload.FullScreenAdLoader
import android.app.Activity
import app.feedback.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an interstitial ahead of time and puts it in AdLoaderKt's pool, where the next
 * interstitial load takes it from.
 */
class InterstitialPreloadTask(
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed preload leaves the pool unchanged; only the log records it.
        val result = FullScreenAdLoader().loadAd(activity)
        if (result is AdSuccess) {
            Logger.log("CJAdSdk.AdLoad", "preload InterstitialAd success, add to adPool.")
            // Added at the end; the feed path takes from the end first.
            AdLoaderKt.adPool.add(result.ad)
        } else {
            Logger.log("CJAdSdk.AdLoad", "preload InterstitialAd failed, $result")
        }
    }
}
