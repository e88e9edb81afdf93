package ad.init

import adload.FullScreenAdWrapper
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AdLoaderKt launches on its scope: loads one ad; onLoaded runs before the handler gets
 * it, and a load error only calls onFailed.
 */
internal class InterstitialAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onFailed: () -> Unit,
    private val onLoaded: (FullScreenAdWrapper) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A result that is neither AdSuccess nor AdErrorResult calls no callback.
        when (val ret = loader.loadAd(activity)) {
            is AdSuccess -> {
                // If the loader returns another ad type, this cast throws.
                val ad = ret.ad as FullScreenAdWrapper
                // onLoaded runs before the handler shows the ad.
                onLoaded(ad)
                adHandler.handle(ad, adParams)
            }
            is AdErrorResult -> onFailed()
        }
    }
}
