/*
 * Reads every stored address on the IO dispatcher, logs how many there are and passes the list to
 * the view model's classifyAddresses. LoadAddressesTask wraps this as a suspend lambda; its scope
 * argument and completion parameter are unused.
 */
package app.location.task

import android.util.Log
import app.db.address.AlwaysAddressQueryContinuation
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadAddressesTask(viewModel: LocationSettingActivityViewModel) {
    // The unchecked cast throws ClassCastException if the query returns anything but an ArrayList.
    val list = withContext(Dispatchers.IO, AlwaysAddressQueryContinuation(2, null) as suspend CoroutineScope.() -> Any?) as ArrayList<AlwaysAddressBean>
    Log.d("zl", "列表长度===" + list.size)
    viewModel.classifyAddresses(list)
}

/**
 * The coroutine block the view model launches; completion is the null its Java caller passes.
 */
class LoadAddressesTask(
    private val viewModel: LocationSettingActivityViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAddressesTask(viewModel)
}
