package task

import app.db.address.SearchHistoryDeleteByIdContinuation
import app.db.address.SearchHistoryDeleteLockedContinuation
import com.welveno.map.db.table.SearchHistoryBean
import com.welveno.map.event.DeleteSearchHistoryEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The block SearchActivityViewModel.insertDeleteSearchHistory launches: the tapped result is stored
 * (insert or replace) in the search history on the IO dispatcher; completion is the null its Java
 * caller passes.
 */
class SearchHistoryInsertTask(
    private val bean: SearchHistoryBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not used; the write runs on IO and this suspends until it is done.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SearchHistoryDeleteLockedContinuation(bean, null) as suspend CoroutineScope.() -> Any?)
    }
}

/**
 * The block SearchActivityViewModel.clearHistory launches: the history of one travel type is deleted
 * on the IO dispatcher, then the history pages are told to query again.
 */
class SearchHistoryClearTask(
    private val travelType: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delete runs on IO and is awaited before the event.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SearchHistoryDeleteByIdContinuation(travelType, null) as suspend CoroutineScope.() -> Any?)
        // Posted only after the delete returns, so the pages query a changed table; a failed
        // delete throws and posts nothing.
        EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
    }
}
