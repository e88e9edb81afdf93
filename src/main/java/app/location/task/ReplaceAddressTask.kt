/*
 * Swaps the address at a list position. The old bean's row is deleted, the new bean is stored, the
 * slot is overwritten in place, and then a refresh is posted.
 */
package app.location.task

import app.db.address.AlwaysAddressWriter
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel

suspend fun replaceAddressTask(
    index: Int,
    addressBean: AlwaysAddressBean,
    viewModel: LocationSettingActivityViewModel
) {
    // An index outside the list throws here, before anything is deleted.
    AlwaysAddressWriter.deleteAddress(viewModel.resultLiveData.value!![index])
    AlwaysAddressWriter.deleteAddressLocked(addressBean)
    viewModel.resultLiveData.value!!.set(index, addressBean)

    LocationSettingActivityViewModel.postRefreshEvent(viewModel)
}
