/*
 * Loads a self-served reward ad and hands the LocalAdWrapper to adHandler with the listener. A
 * successful load calls neither callback; an error result is routed by its code.
 */
package ad.init

import ad.reward.LocalAdWrapper
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection

internal suspend fun continueLocalRewardAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onShown: () -> Unit,
    onFailed: (Int) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            // The cast throws ClassCastException if the loader yields another ad type.
            val reward = ret.ad as LocalAdWrapper
            adHandler.handle(reward, adParams)
        }
        is AdErrorResult -> {
            // An error result carrying HTTP_OK (200) calls onShown. Any other code is passed on,
            // e.g. 404 calls onFailed(404).
            if (ret.code == HttpURLConnection.HTTP_OK) {
                onShown()
            } else {
                onFailed(ret.code)
            }
        }
    }
}

/**
 * The block AdLoaderKt launches on its scope: runs continueLocalRewardAd with what it was built with.
 */
internal class LocalRewardAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onShown: () -> Unit,
    private val onFailed: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continueLocalRewardAd(activity, loader, adParams, adHandler, onShown, onFailed)
}
