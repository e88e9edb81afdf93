/*
 * Loads a self-served splash ad for an activity. On success the ad goes to onLoaded and then to
 * adHandler with the listener; an error result only calls onFailed.
 */
package ad.init

import ad.splash.LocalSplashAd
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
            // The cast throws ClassCastException if the loader returns another ad type.
            val reward = ret.ad as LocalSplashAd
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
 * The block AdLoaderKt launches on its scope: runs continueLocalSplashAd with what it was built with.
 */
internal class LocalSplashAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onFailed: () -> Unit,
    private val onLoaded: (LocalSplashAd) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continueLocalSplashAd(activity, loader, adParams, adHandler, onFailed, onLoaded)
}
