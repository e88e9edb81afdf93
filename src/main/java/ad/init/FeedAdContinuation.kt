package ad.init

import ad.feed.TtFeedAdWrapper
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block FeedAdLoadHandler launches on AdLoaderKt's scope: loads one network feed ad; onLoaded
 * runs before the handler gets it, and a load error only calls onFailed.
 */
internal class FeedAdContinuation(
    private val activity: Activity,
    private val loader: AdRequest,
    private val adParams: AdListener,
    private val adHandler: AdShowHandler,
    completion: Continuation<*>?,
    private val onFailed: () -> Unit,
    private val onLoaded: (TtFeedAdWrapper) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A result that is neither AdSuccess nor AdErrorResult calls no callback.
        when (val ret = loader.loadAd(activity)) {
            is AdSuccess -> {
                // If the loader returns another ad type, this cast throws.
                val ad = ret.ad as TtFeedAdWrapper
                // onLoaded runs before the ad is rendered.
                onLoaded(ad)
                adHandler.handle(ad, adParams)
            }
            is AdErrorResult -> onFailed()
        }
    }
}
