/*
 * Loads a TT reward ad and hands it to adHandler with the listener. A successful load calls
 * neither callback; an error result is routed by its code.
 */
package ad.init

import ad.reward.TtRewardAd
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection

internal suspend fun continueRewardAd(
    activity: Activity,
    loader: AdRequest,
    adParams: AdListener,
    adHandler: AdShowHandler,
    onShown: () -> Unit,
    onFailed: (Int) -> Unit
) {
    when (val ret = loader.loadAd(activity)) {
        is AdSuccess -> {
            // The cast throws ClassCastException if the loader yields another ad type, failing the
            // launching coroutine.
            val reward = ret.ad as TtRewardAd
            adHandler.handle(reward, adParams)
        }
        is AdErrorResult -> {
            // An error result carrying HTTP_OK (200) calls onShown. Any other code is passed on,
            // e.g. 500 calls onFailed(500).
            if (ret.code == HttpURLConnection.HTTP_OK) {
                onShown()
            } else {
                onFailed(ret.code)
            }
        }
    }
}

/**
 * The block AdLoaderKt launches on its scope: runs continueRewardAd with what it was built with.
 */
internal class RewardAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onShown: () -> Unit,
    private val onFailed: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continueRewardAd(activity, loader, adParams, adHandler, onShown, onFailed)
}
