/*
 * Loads a native splash ad for an activity. On success the ad goes to onLoaded and then to
 * adHandler with the listener; an error result only calls onFailed.
 */
package ad.init

import ad.splash.NativeSplashAd
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun continueSplashAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onFailed: () -> Unit,
    onLoaded: (NativeSplashAd) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            // The cast throws ClassCastException if the loader returns another ad type.
            val reward = ret.ad as NativeSplashAd
            // onLoaded runs before adHandler.handle, so the caller holds the ad before it is
            // shown.
            onLoaded(reward)
            adHandler.handle(reward, adParams)
        }
        is AdErrorResult -> {
            onFailed()
        }
    }
}

/**
 * The block AdLoaderKt launches on its scope: runs continueSplashAd with what it was built with.
 */
internal class SplashAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onFailed: () -> Unit,
    private val onLoaded: (NativeSplashAd) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continueSplashAd(activity, loader, adParams, adHandler, onFailed, onLoaded)
}
