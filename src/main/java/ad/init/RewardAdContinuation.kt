package ad.init

import ad.reward.RewardAd
import android.app.Activity
import java.net.HttpURLConnection

/**
 * An error with HTTP 200 calls onShown; any other code is passed to onFailed.
 */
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
            val reward = ret.ad as RewardAd
            adHandler.handle(reward, adParams)
        }
        is AdErrorResult -> {
            if (ret.code == HttpURLConnection.HTTP_OK) {
                onShown()
            } else {
                onFailed(ret.code)
            }
        }
    }
}
