package localreward

import ad.init.AdErrorResult
import ad.init.AdLoaderKt
import ad.init.AdRequest
import ad.init.AdResult
import ad.init.AdSuccess
import ad.reward.LocalAdWrapper
import android.app.Activity
import app.feedback.AdConfig
import app.feedback.Logger
import app.network.NetworkError
import app.network.NetworkSuccess
import app.report.ReportManager
import app.report.loadRandomVideo
import com.welveno.android.ad.repository.localcache.AdLoopPlayCache

/**
 * Loads a self-served reward video from the ad server, when the loop-play pattern gives this turn
 * to a self-served ad.
 */
class LocalRewardLoader : AdRequest {

    /**
     * Checks run in order: network, then the loop-play turn, then the fetch; only a fetch success
     * gives an ad.
     */
    override suspend fun loadAd(activity: Activity): AdResult {
        // No network: -99, with a toast; the caller tells it apart from a fetch failure (-5).
        if (!AdConfig.isNetworkAvailable()) {
            // The same text is shown to the user and returned in the result.
            AdLoaderKt.runOnUi(activity, "当前网络状态不佳")
            return AdErrorResult(-99, "当前网络状态不佳")
        }
        // Not this turn: code 200, which the caller takes as nothing to show.
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            Logger.log("CJAdSdk.AdLoad.Reward", "local reward video can not load this time. skip.")
            return AdErrorResult(200, "local reward ad can not load this time. skip.")
        }
        Logger.log("CJAdSdk.AdLoad.Reward", "start to local random reward video.")
        return when (val result = ReportManager.loadRandomVideo()) {
            is NetworkSuccess -> {
                Logger.log("CJAdSdk.AdLoad.Reward", "local random reward video load success.")
                // The fetched data becomes the ad through LocalAdWrapper.
                AdSuccess(LocalAdWrapper(result.data))
            }
            is NetworkError -> {
                Logger.log("CJAdSdk.AdLoad.Reward", "local random reward video load failed, code ${result.error.code}, message ${result.error.message}")
                // Every fetch failure is returned as -5 with the server's message; its own code
                // only goes to the log.
                AdErrorResult(-5, result.error.message)
            }
        }
    }
}
