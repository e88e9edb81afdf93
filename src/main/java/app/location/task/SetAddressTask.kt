package app.location.task

import app.db.address.AlwaysAddressWriter
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun setAddressTask(
    index: Int,
    addressBean: AlwaysAddressBean,
    viewModel: LocationSettingActivityViewModel
) {
    // An address already stored in the slot is removed before the new one is stored
    when(index){
        0 -> {
            // The old slot address is deleted only when one exists; both branches then store the
            // new bean.
            if (viewModel.homeLiveData?.value != null){
                AlwaysAddressWriter.deleteAddress(viewModel.homeLiveData?.value!!)
                AlwaysAddressWriter.deleteAddressLocked(addressBean)
            }else {
                AlwaysAddressWriter.deleteAddressLocked(addressBean)
            }
            // Slots 0, 1 and 2 hold home, work and company; the list must already have that index.
            viewModel.resultLiveData.value!!.set(0, addressBean)
        }
        1 -> {
            if (viewModel.workLiveData?.value != null){
                AlwaysAddressWriter.deleteAddress(viewModel.workLiveData?.value!!)
                AlwaysAddressWriter.deleteAddressLocked(addressBean)
            }else {
                AlwaysAddressWriter.deleteAddressLocked(addressBean)
            }
            viewModel.resultLiveData.value!!.set(1, addressBean)
        }
        2 -> {
            if (viewModel.companyLiveData?.value != null){
                AlwaysAddressWriter.deleteAddress(viewModel.companyLiveData?.value!!)
                AlwaysAddressWriter.deleteAddressLocked(addressBean)
            }else {
                AlwaysAddressWriter.deleteAddressLocked(addressBean)
            }
            viewModel.resultLiveData.value!!.set(2, addressBean)
        }
    }
    // An index above 2 skips every branch but still refreshes and reloads.
    LocationSettingActivityViewModel.postRefreshEvent(viewModel)

    viewModel.loadAddresses()
}

/**
 * The coroutine block the view model launches; completion is the null its Java caller passes.
 */
class SetAddressTask(
    private val index: Int,
    private val addressBean: AlwaysAddressBean,
    private val viewModel: LocationSettingActivityViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setAddressTask(index, addressBean, viewModel)
}
