/*
 * Writes an edited address on the IO dispatcher and reloads the list only when the update returns
 * a count above zero. A result of 0 leaves the view model untouched.
 */
package app.location.task

import app.db.address.AlwaysAddressUpdateContinuation
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshAddressesTask(
    addressBean: AlwaysAddressBean,
    viewModel: LocationSettingActivityViewModel
) {
    val execute = withContext(Dispatchers.IO, AlwaysAddressUpdateContinuation(addressBean, null) as suspend CoroutineScope.() -> Int)
    if (execute > 0){
        viewModel.loadAddresses()
    }
}
