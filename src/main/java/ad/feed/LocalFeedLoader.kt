/*
 * Loads a local feed ad in two steps. A cache check decides whether loading may run now; if not,
 * the result is an error with code 200. Otherwise it fetches a random feed and wraps the returned
 * FeedBean as a LocalFeedAd, or maps a network failure to code -5 with the server's message.
 */
package ad.feed

import android.app.Activity
import app.network.NetworkError as ApiFailure
import app.network.NetworkSuccess as ApiSuccess
import ad.init.AdErrorResult
import ad.init.AdRequest
import ad.init.AdResult
import ad.init.AdSuccess
import app.feedback.Logger as FeedbackLogger
import app.report.ReportManager
import app.report.loadRandomFeed
import com.welveno.android.ad.repository.localcache.AdLoopPlayCache
import com.welveno.android.ad.repository.model.FeedBean

internal class LocalFeedLoader : AdRequest {
    override suspend fun loadAd(activity: Activity): AdResult {
        if (!AdLoopPlayCache.canLoadLocalFeed()) {
            FeedbackLogger.log("CJAdSdk.AdLoad.Feed", "local feed ad can not load this time. skip.")
            return AdErrorResult(
                200,
                "local feed ad can not load this time. skip."
            )
        }
        FeedbackLogger.log("CJAdSdk.AdLoad.Feed", "start to local random feed.")
        // Only success and failure results are expected, so any other result type throws.
        return when (val apiResponse = ReportManager.loadRandomFeed()) {
            is ApiSuccess<*> -> {
                FeedbackLogger.log("CJAdSdk.AdLoad.Feed", "local random feed load success.")
                // The response data must be a FeedBean, or the cast throws.
                val adSuccess = AdSuccess(LocalFeedAd(apiResponse.data as FeedBean))
                adSuccess
            }
            is ApiFailure -> {
                val code = apiResponse.error.code
                val message = apiResponse.error.message
                FeedbackLogger.log("CJAdSdk.AdLoad.Feed", "local random feed load failed, code $code, message $message")
                AdErrorResult(-5, message)
            }
            else -> throw IllegalStateException("should not reached.")
        }
    }
}
