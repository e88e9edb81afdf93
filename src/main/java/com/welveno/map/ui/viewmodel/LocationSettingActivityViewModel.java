/*
 * Keeps saved addresses for a settings screen: one LiveData slot each for types 0, 1 and 2, a list
 * for every other type, and a combined list. Loading and saving run as coroutines in
 * viewModelScope. classifyAddresses builds the combined list from a flat list. postRefreshEvent
 * runs it again on the current combined list and then broadcasts a refresh on the default
 * EventBus. toAlwaysAddress turns a network address into the stored form.
 */
package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.event.RefreshHomeListEvent;
import com.welveno.map.net.bean.AddressBean;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.location.task.LoadAddressesTask;
import app.location.task.SetAddressTask;

public final class LocationSettingActivityViewModel extends ViewModel implements KoinComponent {

    public final MutableLiveData<AlwaysAddressBean> homeLiveData;
    public final MutableLiveData<AlwaysAddressBean> workLiveData;
    public final MutableLiveData<AlwaysAddressBean> companyLiveData;
    public final MutableLiveData otherLiveData;
    /**
     * The combined list is ordered slot 0, slot 1, slot 2, then the other types. An empty slot is
     * filled by a blank placeholder of that type.
     */
    public final MutableLiveData<ArrayList<AlwaysAddressBean>> resultLiveData;

    public LocationSettingActivityViewModel() {
        this.homeLiveData = new MutableLiveData<>();
        this.workLiveData = new MutableLiveData<>();
        this.companyLiveData = new MutableLiveData<>();
        this.otherLiveData = new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
    }

    /**
     * Requires resultLiveData to already hold a list, or checkNotNull throws a
     * NullPointerException. The placeholders carry types 0 to 2, so reclassifying puts them into
     * the slots. Afterwards an empty home slot holds a blank bean rather than null.
     */
    public static final void postRefreshEvent(LocationSettingActivityViewModel locationSettingActivityViewModel) {
        Object value = locationSettingActivityViewModel.resultLiveData.getValue();
        Intrinsics.checkNotNull(value);
        locationSettingActivityViewModel.classifyAddresses((ArrayList) value);
        EventBus.getDefault().post(new RefreshHomeListEvent(0));
    }

    // Types 0, 1 and 2 each fill their own slot; any other type goes to the other list.
    public final void classifyAddresses(ArrayList list) {
        // Uses setValue, so this must run on the main thread. Slots are never cleared: a type
        // missing from the list keeps whatever an earlier call stored. If a type appears twice,
        // the later entry wins and the earlier one is dropped.
        ArrayList result = new ArrayList();
        ArrayList others = new ArrayList();
        int size = list.size();
        int i = 0;
        MutableLiveData homeData;
        MutableLiveData workData;
        MutableLiveData companyData;
        while (true) {
            // The locals are assigned before the size check, so they still hold the three slots
            // after the loop breaks, even for an empty list.
            homeData = this.homeLiveData;
            workData = this.workLiveData;
            companyData = this.companyLiveData;
            if (i >= size) {
                break;
            }
            int type = ((AlwaysAddressBean) list.get(i)).getType();
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        others.add(list.get(i));
                    } else if (companyData != null) {
                        companyData.setValue(list.get(i));
                    }
                } else if (workData != null) {
                    workData.setValue(list.get(i));
                }
            } else if (homeData != null) {
                homeData.setValue(list.get(i));
            }
            i++;
        }
        MutableLiveData otherData = this.otherLiveData;
        otherData.setValue(others);
        // Example: for [type 2 A, type 5 B, type 0 C], home is C, company is A and others is [B].
        // With no type 1, the result is [C, blank type 1, A, B].
        if (homeData.getValue() != null) {
            Object homeValue = homeData.getValue();
            Intrinsics.checkNotNull(homeValue);
            result.add(homeValue);
        } else {
            result.add(new AlwaysAddressBean("", "", "", 0.0, 0.0, false, 0));
        }
        if (workData.getValue() != null) {
            Object workValue = workData.getValue();
            Intrinsics.checkNotNull(workValue);
            result.add(workValue);
        } else {
            result.add(new AlwaysAddressBean("", "", "", 0.0, 0.0, false, 1));
        }
        if (companyData.getValue() != null) {
            Object companyValue = companyData.getValue();
            Intrinsics.checkNotNull(companyValue);
            result.add(companyValue);
        } else {
            result.add(new AlwaysAddressBean("", "", "", 0.0, 0.0, false, 2));
        }
        // Only a non-empty other list is appended. It was set just above, so it is not null here.
        Collection collection = (Collection) otherData.getValue();
        if (collection != null && !collection.isEmpty()) {
            Object otherValue = otherData.getValue();
            Intrinsics.checkNotNull(otherValue);
            result.addAll((Collection) otherValue);
        }
        this.resultLiveData.setValue(result);
    }

    public final void loadAddresses() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAddressesTask(this, null));
    }

    /**
     * Each null bean or null field falls back to an empty string or 0.0. A null bean therefore
     * yields the same blank bean that classifyAddresses uses for slot n.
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
     * Launches SetAddressTask in viewModelScope with the slot number, the bean and this view
     * model. Returns before the save finishes.
     */
    public final void saveAddress(int i, AlwaysAddressBean alwaysAddressBean) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAddressTask(i, alwaysAddressBean, this, null));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
