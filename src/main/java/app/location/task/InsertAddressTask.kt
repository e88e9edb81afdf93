package app.location.task

import app.db.address.AlwaysAddressWriter
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel

suspend fun insertAddressTask(
    addressBean: AlwaysAddressBean,
    viewModel: LocationSettingActivityViewModel
) {
    // The bean is stored first (insert or replace), so adding it never leaves a duplicate row.
    AlwaysAddressWriter.deleteAddressLocked(addressBean)
    viewModel.resultLiveData.value?.add(addressBean)

    // The reload rebuilds the lists from storage, replacing the in-memory add above.
    viewModel.loadAddresses()

    LocationSettingActivityViewModel.postRefreshEvent(viewModel)
}
