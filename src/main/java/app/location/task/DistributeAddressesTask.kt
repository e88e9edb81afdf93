/*
 * Loads all stored addresses on the IO dispatcher and sorts them into the main view model. Beans
 * of type 0, 1 and 2 go into three single-value LiveData, and every other type goes into a new
 * list set on resultLiveData. The three single slots are cleared first, so a type absent from the
 * database leaves its LiveData null. When a type appears twice, the later one overwrites the
 * earlier.
 */
package app.location.task

import app.db.address.AlwaysAddressQueryContinuation
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun distributeAddressesTask(viewModel: MainFragmentViewModel) {
    // The query result is cast unchecked; any other return type throws ClassCastException here.
    val allAddress = withContext(Dispatchers.IO, AlwaysAddressQueryContinuation(2, null) as suspend CoroutineScope.() -> Any?) as ArrayList<AlwaysAddressBean>

    // The apply block fills the list before the assignment, so observers receive one complete list
    // rather than partial ones.
    viewModel.resultLiveData.value = ArrayList<AlwaysAddressBean>().apply {
        viewModel.listLiveData?.value = null
        viewModel.addressLiveData?.value = null
        viewModel.selectedLiveData?.value = null

        (0 until allAddress.size).forEach {
            when(allAddress[it].type){
                0 -> {
                    viewModel.listLiveData?.value = allAddress[it]
                }
                1 ->{
                    viewModel.addressLiveData?.value = allAddress[it]
                }
                2 -> {
                    viewModel.selectedLiveData?.value = allAddress[it]
                }
                else -> {
                    add(allAddress[it])
                }
            }
        }
    }
}

/**
 * The coroutine block the view model launches; completion is the null its Java caller passes.
 */
class DistributeAddressesTask(
    private val viewModel: MainFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = distributeAddressesTask(viewModel)
}
