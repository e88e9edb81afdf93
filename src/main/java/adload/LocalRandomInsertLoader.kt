/*
 * Loads a locally served insert ad as an AdLoader. It first asks AdLoopPlayCache whether a local
 * insert may load now, then runs an EmptyReportUpload request through RequestExecutor and maps the
 * network result onto an AdResult. Success wraps the returned InsertBean in LocalInsertAd, and a
 * closed gate or a network failure becomes a LoadFailure with a code and a message.
 */
package adload

import android.app.Activity
import com.welveno.android.ad.repository.localcache.AdLoopPlayCache
import com.welveno.android.ad.repository.model.InsertBean
import ad.init.AdRequest as AdLoader
import ad.init.AdErrorResult as LoadFailure
import ad.init.AdSuccess as LoadSuccess
import ad.init.AdResult
import app.feedback.Logger as AdLogger
import app.report.ApiProvider
import app.network.NetworkError as Failure
import app.network.NetworkSuccess as Success
import app.http.RequestExecutor
import app.network.EmptyReportUpload

/**
 *
 * LocalRandomInsertLoader
 */
class LocalRandomInsertLoader : AdLoader {

    override suspend fun loadAd(activity: Activity): AdResult {
        // No request is made while the gate is closed. The failure code 200 sets this skip apart
        // from a network failure, which uses -5.
        if (!AdLoopPlayCache.canLoadLocalInsert()) {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "local insert ad can not load this time. skip.")
            return LoadFailure(200, "local insert ad can not load this time. skip.")
        }

        AdLogger.log("CJAdSdk.AdLoad.Feed", "start to local random insert ad.")
        return when (val result = RequestExecutor.execute({ EmptyReportUpload(ApiProvider.apiHolder).execute() })) {
            is Success<*> -> {
                AdLogger.log("CJAdSdk.AdLoad.Feed", "local random insert ad load success.")
                // The cast expects the request's data to be an InsertBean, so any other type
                // throws ClassCastException here.
                LoadSuccess(LocalInsertAd(result.data as InsertBean))
            }

            is Failure -> {
                val error = result.error
                val errorCode = error.code
                val errorMessage = error.message
                AdLogger.log(
                    "CJAdSdk.AdLoad.Feed",
                    "local random random insert ad load failed, code $errorCode, message $errorMessage"
                )
                LoadFailure(-5, errorMessage)
            }

            else -> {
                // Any result that is neither Success nor Failure makes loadAd throw
                // IllegalStateException.
                error("should not reached.")
            }
        }
    }
}
