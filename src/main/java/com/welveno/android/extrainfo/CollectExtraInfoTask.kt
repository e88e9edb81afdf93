/*
 * Runs as a coroutine body. It takes the AppExtraInfoService from the presenter's dispatcher,
 * requests the entries for the project and client, and hands the list and the click callback to
 * the presenter's layout.
 */
package com.welveno.android.extrainfo

import app.api.AppExtraInfoService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches the extra-info entries and shows them in the presenter's layout; a failed fetch shows nothing. */
class CollectExtraInfoTask(
    private val presenter: ExtraInfoPresenter,
    private val renderTask: ((ExtraInfoLayout.ExtraInfo) -> Unit)?,
    private val projectId: String,
    private val appClient: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = presenter.dispatcher.value as AppExtraInfoService
        // A thrown request becomes null, and an unsuccessful response is skipped too; either way
        // the layout keeps its current rows.
        val response = runCatching { service.getAppExtraInfo(projectId, appClient) }.getOrNull()
        if (response != null && response.isSuccessful) {
            presenter.layout.setData(response.data.list, renderTask)
        }
    }
}
