package task

import app.db.address.AlwaysAddressUpdateContinuation
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block MainFragmentViewModel.saveAddress launches: the saved address is updated in the
 * database, and the home list reloads when a row changed (as refreshAddressesTask does for the
 * settings screen); completion is the null its Java caller passes.
 */
class UpdateAddressTask(
    private val addressBean: AlwaysAddressBean,
    private val viewModel: MainFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val changed = withContext(Dispatchers.IO, AlwaysAddressUpdateContinuation(addressBean, null) as suspend CoroutineScope.() -> Int)
        if (changed > 0) {
            viewModel.loadData()
        }
    }
}
