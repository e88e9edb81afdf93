/*
 * Backs a main screen with four LiveData holders. Loading and saving addresses run as coroutine
 * tasks in viewModelScope that receive this view model, and toAlwaysAddress converts a network
 * address into the stored form.
 */
package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.context.GlobalContext;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.net.bean.AddressBean;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.location.task.DistributeAddressesTask;
import task.UpdateAddressTask;

public final class MainFragmentViewModel extends ViewModel implements KoinComponent {

    public final MutableLiveData listLiveData;
    public final MutableLiveData addressLiveData;
    public final MutableLiveData selectedLiveData;
    public final MutableLiveData resultLiveData;

    public MainFragmentViewModel() {
        this.listLiveData = new MutableLiveData<>();
        this.addressLiveData = new MutableLiveData<>();
        this.selectedLiveData = new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
    }

    public final void loadData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DistributeAddressesTask(this, null));
    }

    /**
     * Same conversion as in LocationSettingActivityViewModel: a null bean or null field becomes an
     * empty string or 0.0. Example: a bean with only the name X set gives ("", "X", "", 0.0, 0.0,
     * false, n).
     */
    public final AlwaysAddressBean toAlwaysAddress(AddressBean addressBean, int n) {
        String poiId;
        if (addressBean == null || (poiId = addressBean.getPoiId()) == null) {
            poiId = "";
        }
        String addressName;
        if (addressBean == null || (addressName = addressBean.getAddressName()) == null) {
            addressName = "";
        }
        String addressDetail;
        if (addressBean == null || (addressDetail = addressBean.getAddressDetail()) == null) {
            addressDetail = "";
        }
        Double lat = addressBean != null ? addressBean.getLat() : null;
        double lngValue = 0.0;
        // Latitude and longitude are unboxed separately, so a bean with only one coordinate keeps
        // that one and gets 0.0 for the other.
        double latValue = lat != null ? lat.doubleValue() : 0.0;
        if (addressBean != null) {
            Double lng = addressBean.getLng();
            if (lng != null) {
                lngValue = lng.doubleValue();
            }
        }
        return new AlwaysAddressBean(poiId, addressName, addressDetail, latValue, lngValue, false, n);
    }

    /**
     * Unlike the settings screen's save, no slot number is passed. The task gets the bean and this
     * view model and runs after this call returns.
     */
    public final void saveAddress(AlwaysAddressBean alwaysAddressBean) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAddressTask(alwaysAddressBean, this, null));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
