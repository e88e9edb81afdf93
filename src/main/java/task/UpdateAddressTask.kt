package task

import app.db.address.AlwaysAddressWriter
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block MainFragmentViewModel.saveAddress launches: the picked address (a new row, id 0) is
 * stored (insert or replace), then the home list reloads; completion is the null its Java caller
 * passes.
 */
class UpdateAddressTask(
    private val addressBean: AlwaysAddressBean,
    private val viewModel: MainFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaited before loadData so the reloaded list includes the address; a throw here skips
        // the reload.
        AlwaysAddressWriter.deleteAddressLocked(addressBean)
        viewModel.loadData()
    }
}
