/*
 * Routes two kinds of callback back into MainFragment. As a permission callback, the requestCode
 * fixed at construction picks which screen to open: local weather, or the nearby-POI list searched
 * for food or for scenic spots. As an activity-result callback, it reads the type code and address
 * returned by an address-picking screen. It then stores the address in one of the view model's
 * LiveData holders and saves it, or records it as the trip's start or destination. Picking a
 * destination while a start address is known opens the AMap route page, with the travel mode read
 * from the NAVI_WAY setting in MmkvStore.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.welveno.map.databinding.FragmentMainBinding;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.main.MainFragment;
import com.welveno.map.ui.main.activity.LocalWeatherActivity;
import com.welveno.map.ui.main.activity.NearbyPoiActivity;
import com.welveno.map.ui.viewmodel.MainFragmentViewModel;
import com.permissionx.guolindev.callback.RequestCallback;
import app.map.MmkvStore;

import java.util.ArrayList;

public final class MainFragmentResultCallback implements ActivityResultCallback, RequestCallback {
    public final MainFragment fragment;
    /**
     * Selects the branch of onResult. Only 2 and 3 have their own branches; every other value,
     * including 0 and 1, opens the scenic-spot search.
     */
    public final int requestCode;

    public MainFragmentResultCallback(MainFragment mainFragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = mainFragment;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean granted, java.util.List grantedPermissionList, java.util.List deniedPermissionList) {
        int i = requestCode;
        MainFragment mainFragment = fragment;
        switch (i) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                AppLocation.getInstance();
                Intent intent = new Intent(mainFragment.getActivity(), LocalWeatherActivity.class);
                // The key is "cityName" but the value is the fragment's adCode; receivers read
                // it under that key.
                intent.putExtra("cityName", mainFragment.adCode);
                // Type 2 opens the local weather screen for the fragment's current area.
                mainFragment.startActivity(intent);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                AppLocation companion = NearbyPoiActivity.Companion;
                Context requireContext = mainFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Opens the nearby-POI screen with the food category as its search term.
                companion.start(requireContext, "美食");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                AppLocation companion2 = NearbyPoiActivity.Companion;
                Context requireContext2 = mainFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // Fallback for any request code other than 2 or 3: the nearby-POI screen with the
                // scenic-spot category.
                companion2.start(requireContext2, "景点");
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object activityResult) {
        ActivityResult activityResult2 = (ActivityResult) activityResult;
        MainFragment mainFragment = fragment;
        int i = MainFragment.defaultTabIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        int resultCode = activityResult2.getResultCode();
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the fragment and the view model
        // untouched.
        if (resultCode == -1) {
            Intent data = activityResult2.getData();
            // When data is present, a missing TYPE_SET_TYPE extra reads as 0 and takes the type-0
            // path; with no data at all the type is null and no branch runs.
            Integer valueOf = data != null ? Integer.valueOf(data.getIntExtra("TYPE_SET_TYPE", 0)) : null;
            Intent data2 = activityResult2.getData();
            // Stays null when no address came back; it is passed on as is to toAlwaysAddress and
            // to the text field.
            AddressBean addressBean = data2 != null ? (AddressBean) data2.getParcelableExtra("TYPE_RESULT_DATA") : null;
            // Each failed test falls through to the code after its closing brace, so the branches
            // read from the inside out: 0 sets listLiveData, 1 addressLiveData, 4
            // selectedLiveData, 5 appends to resultLiveData, 3 sets the destination and navigates,
            // 2 sets the start, and any other value does nothing. For example, a result with type
            // 4 is converted by toAlwaysAddress with kind 2, set, and saved.
            if (valueOf == null || valueOf.intValue() != 0) {
                if (valueOf == null || valueOf.intValue() != 1) {
                    if (valueOf == null || valueOf.intValue() != 4) {
                        if (valueOf == null || valueOf.intValue() != 5) {
                            if (valueOf == null || valueOf.intValue() != 3) {
                                if (valueOf != null) {
                                    // Type 2 only records the start point; it starts no navigation
                                    // even when a destination is already set.
                                    if (valueOf.intValue() == 2) {
                                        mainFragment.currentAddress = addressBean;
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // Type 3 stores the destination and shows its detail in the
                            // destination field before any navigation check, so the field updates
                            // even when no route can open.
                            mainFragment.selectedAddress = addressBean;
                            ((FragmentMainBinding) mainFragment.getDataBinding()).etDesPosition.setText(addressBean != null ? addressBean.getAddressDetail() : null);
                            // Navigation needs a start point; without one the destination is only
                            // stored, and a later type-2 result records the start without
                            // launching navigation by itself.
                            if (mainFragment.currentAddress == null) {
                                return;
                            }
                            AddressBean addressBean2 = mainFragment.currentAddress;
                            String addressName = addressBean2 != null ? addressBean2.getAddressName() : null;
                            AddressBean addressBean3 = mainFragment.currentAddress;
                            double d = 0.0d;
                            Double lat;
                            // Missing coordinates fall back to 0.0, so an address without lat/lng
                            // becomes a point at latitude 0, longitude 0 instead of throwing.
                            double doubleValue = (addressBean3 == null || (lat = addressBean3.getLat()) == null) ? 0.0d : lat.doubleValue();
                            AddressBean addressBean4 = mainFragment.currentAddress;
                            Double lng;
                            double doubleValue1 = (addressBean4 == null || (lng = addressBean4.getLng()) == null) ? 0.0d : lng.doubleValue();
                            LatLng latLng = new LatLng(doubleValue, doubleValue1);
                            AddressBean addressBean5 = mainFragment.currentAddress;
                            Poi poi = new Poi(addressName, latLng, addressBean5 != null ? addressBean5.getPoiId() : null);
                            AddressBean addressBean6 = mainFragment.selectedAddress;
                            String addressName2 = addressBean6 != null ? addressBean6.getAddressName() : null;
                            AddressBean addressBean7 = mainFragment.selectedAddress;
                            Double lat2;
                            double doubleValue2 = (addressBean7 == null || (lat2 = addressBean7.getLat()) == null) ? 0.0d : lat2.doubleValue();
                            AddressBean addressBean8 = mainFragment.selectedAddress;
                            Double lng2;
                            if (addressBean8 != null && (lng2 = addressBean8.getLng()) != null) {
                                d = lng2.doubleValue();
                            }
                            LatLng latLng2 = new LatLng(doubleValue2, d);
                            AddressBean addressBean9 = mainFragment.selectedAddress;
                            Poi poi2 = new Poi(addressName2, latLng2, addressBean9 != null ? addressBean9.getPoiId() : null);
                            AmapNaviType amapNaviType = AmapNaviType.DRIVER;
                            // NAVI_WAY defaults to 0. A value of 0 keeps DRIVER, 2 gives WALK and
                            // 1 gives RIDE; any other value, including one stored as a non-Integer
                            // such as a Long, keeps DRIVER. For example, a stored 1 opens the
                            // route page in RIDE mode.
                            Object value = MmkvStore.getValue(Integer.valueOf(0), "NAVI_WAY");
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, 0)) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(value, 2)) {
                                    amapNaviType = AmapNaviType.WALK;
                                } else if (kotlin.jvm.internal.Intrinsics.areEqual(value, 1)) {
                                    amapNaviType = AmapNaviType.RIDE;
                                }
                            }
                            // The current address is the start POI and the selected address is the
                            // end POI; the page type is NAVI.
                            AmapNaviParams amapNaviParams = new AmapNaviParams(poi, null, poi2, amapNaviType, AmapPageType.NAVI);
                            AmapNaviPage amapNaviPage = AmapNaviPage.getInstance();
                            Context requireContext = mainFragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            amapNaviPage.showRouteActivity(requireContext, amapNaviParams, null);
                            return;
                        }
                        // Type 5 converts the address with kind 3, appends it to the list held by
                        // resultLiveData without calling setValue, and saves it. If that list is
                        // null, the address is only saved. toAlwaysAddress is called once for the
                        // append and again for the save.
                        MainFragmentViewModel mainViewModel = mainFragment.getMainViewModel();
                        ArrayList arrayList = (ArrayList) mainFragment.getMainViewModel().resultLiveData.getValue();
                        if (arrayList != null) {
                            arrayList.add(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 3));
                        }
                        mainViewModel.saveAddress(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 3));
                        return;
                    }
                    // Type 4 sets the value with kind 2, then reads it back from the LiveData so
                    // the saved object is the one just set; checkNotNull throws if that read gives
                    // null.
                    mainFragment.getMainViewModel().selectedLiveData.setValue(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 2));
                    MainFragmentViewModel mainViewModel2 = mainFragment.getMainViewModel();
                    Object value2 = mainFragment.getMainViewModel().selectedLiveData.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
                    mainViewModel2.saveAddress((AlwaysAddressBean) value2);
                    return;
                }
                // Type 1 follows the same set-then-save pattern with addressLiveData and kind 1.
                mainFragment.getMainViewModel().addressLiveData.setValue(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 1));
                MainFragmentViewModel mainViewModel3 = mainFragment.getMainViewModel();
                Object value3 = mainFragment.getMainViewModel().addressLiveData.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
                mainViewModel3.saveAddress((AlwaysAddressBean) value3);
                return;
            }
            // Type 0, which includes a result whose type extra was missing, follows the same
            // pattern with listLiveData and kind 0.
            mainFragment.getMainViewModel().listLiveData.setValue(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 0));
            MainFragmentViewModel mainViewModel4 = mainFragment.getMainViewModel();
            Object value4 = mainFragment.getMainViewModel().listLiveData.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
            mainViewModel4.saveAddress((AlwaysAddressBean) value4);
        }
    }
}
