/*
 * Removes one saved address at a list position. It deletes the stored row through
 * AlwaysAddressWriter, patches the view model's cached list in place, shows a toast and posts a
 * refresh event. DeleteAddressTask wraps this as a suspend lambda and ignores its scope argument.
 */
package app.location.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.db.address.AlwaysAddressWriter
import common.Extensions.showToast
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun deleteAddressTask(
    index: Int,
    viewModel: LocationSettingActivityViewModel,
    context: Context
) {
    // The first three slots are fixed; they are reset to an empty address of the same type
    when(index){
        0 -> {
            // The row is deleted using the bean still held in the list, before that bean is
            // overwritten, so this call must come first.
            AlwaysAddressWriter.deleteAddress(viewModel.resultLiveData.value!!.get(index))
            viewModel.resultLiveData.value!!.set(0, AlwaysAddressBean("","","",0.0,0.0,false, 0))
        }
        1 -> {
            AlwaysAddressWriter.deleteAddress(viewModel.resultLiveData.value!!.get(index))
            viewModel.resultLiveData.value!!.set(1, AlwaysAddressBean("","","",0.0,0.0,false, 1))
        }
        2 -> {
            AlwaysAddressWriter.deleteAddress(viewModel.resultLiveData.value!!.get(index))
            viewModel.resultLiveData.value!!.set(2, AlwaysAddressBean("","","",0.0,0.0,false, 2))
        }
        else -> {
            // From index 3 upward the entry is removed rather than reset, so later items shift
            // down one place. An index at or past the list size throws from get before any row is
            // deleted.
            AlwaysAddressWriter.deleteAddress(viewModel.resultLiveData.value!!.get(index))
            viewModel.resultLiveData.value?.remove(viewModel.resultLiveData.value!!.get(index))
        }
    }
    // The toast needs the context to be a FragmentActivity; any other Context throws
    // ClassCastException here.
    showToast(context as FragmentActivity, "删除成功")

    // The list was edited in place without setting the LiveData value again, so that edit by
    // itself does not notify LiveData observers.
    LocationSettingActivityViewModel.postRefreshEvent(viewModel)
}

/**
 * The coroutine block ActionRunnable launches.
 */
class DeleteAddressTask(
    private val index: Int,
    private val viewModel: LocationSettingActivityViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAddressTask(index, viewModel, context)
}
