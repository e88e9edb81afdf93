/*
 * Loads a self-served interstitial for an activity and routes the result. On success the ad goes
 * to onLoaded and then to adHandler along with the listener; on failure only onFailed runs.
 */
package ad.init

import adload.LocalInsertAd
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun continueLocalInterstitialAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onFailed: () -> Unit,
    onLoaded: (LocalInsertAd) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            // The cast throws ClassCastException if the loader returns another ad type, failing
            // the launching coroutine.
            val localInterstitial = ret.ad as LocalInsertAd
            // onLoaded receives the ad before adHandler.handle, so the caller can keep a reference
            // before showing begins.
            onLoaded(localInterstitial)
            adHandler.handle(localInterstitial, adParams)
        }
        is AdErrorResult -> onFailed()
    }
}

/**
 * The block AdLoaderKt launches on its scope: runs continueLocalInterstitialAd with what it was built with.
 */
internal class LocalInterstitialAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onFailed: () -> Unit,
    private val onLoaded: (LocalInsertAd) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continueLocalInterstitialAd(activity, loader, adParams, adHandler, onFailed, onLoaded)
}
