/*
 * Checks the loop-play cache first and returns without any request when it refuses. Otherwise it
 * runs the server request through RequestExecutor and wraps a non-null bean in LocalSplashAd as an
 * AdSuccess.
 */
package ad.splash

import ad.init.AdErrorResult
import ad.init.AdRequest
import ad.init.AdResult
import ad.init.AdSuccess
import android.app.Activity
import app.feedback.Logger
import app.http.RequestExecutor
import app.network.DefaultReportUpload
import app.network.NetworkError
import app.network.NetworkSuccess
import app.report.ApiProvider
import com.welveno.android.ad.repository.localcache.AdLoopPlayCache
import com.welveno.android.ad.repository.model.SplashBean

/**
 * Loads a self-served splash ad from the ad server when the splash loop-play pattern gives this turn
 * to a self-served ad.
 */
class LocalSplashLoader : AdRequest {

    override suspend fun loadAd(activity: Activity): AdResult {
        // Code 200: not this turn, nothing is requested.
        if (!AdLoopPlayCache.canLoadLocalSplash()) {
            Logger.log("CJAdSdk.AdLoad.Splash", "local splash ad can not load this time. skip.")
            return AdErrorResult(200, "local splash ad can not load this time. skip.")
        }
        Logger.log("CJAdSdk.AdLoad.Splash", "start to load local random splash ad.")
        return when (val result = RequestExecutor.execute({ DefaultReportUpload(ApiProvider.apiHolder).execute() })) {
            is NetworkSuccess -> {
                val bean = result.data
                if (bean == null) {
                    // A success with no bean counts as a failure, with the same code as a network
                    // error.
                    AdErrorResult(-5, "local splash ad is empty")
                } else {
                    Logger.log("CJAdSdk.AdLoad.Splash", "local random splash ad load success.")
                    AdSuccess(LocalSplashAd(bean))
                }
            }

            is NetworkError -> {
                Logger.log("CJAdSdk.AdLoad.Splash", "local random splash ad load failed, code ${result.error.code}, message ${result.error.message}")
                // Only the message is kept. The server error's own code is logged but replaced by
                // -5, so callers see -5 for every load failure and 200 only for a skipped turn.
                AdErrorResult(-5, result.error.message)
            }
        }
    }
}
