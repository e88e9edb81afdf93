package task

import app.db.address.SearchHistoryQueryContinuation
import com.welveno.map.db.table.SearchHistoryBean
import com.welveno.map.ui.viewmodel.SearchChildModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block SearchChildModel.search launches: the newest search history of one travel type is read
 * from the database and posted to resultLiveData, which the search page shows while no keyword is
 * typed; completion is the null its Java caller passes.
 */
class SearchTask(
    private val travelType: Int,
    private val viewModel: SearchChildModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The query runs on IO; scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val histories = withContext(Dispatchers.IO, SearchHistoryQueryContinuation(travelType, null) as suspend CoroutineScope.() -> List<SearchHistoryBean>)
        // Uses value, not postValue, so this must resume on the main thread, where LiveData allows
        // setValue.
        viewModel.resultLiveData.value = histories
    }
}
