/*
 * Serves SpecialMainFragment through three callback interfaces, all acting on the fragment given
 * at construction. A granted permission request opens the special search screen. Tapping a row of
 * the fragment's POI list hands that POI, inside an ActionRunner, to the reward-ad loader. An
 * address-picking result either records the trip's start or sets its destination. Setting a
 * destination while a start is known opens the AMap route page, built the same way and with the
 * same NAVI_WAY mode rule as in MainFragmentResultCallback.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.databinding.FragmentSpecialMainBinding;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.main.SpecialMainFragment;
import com.welveno.map.ui.main.activity.SpecialSearchActivity;
import ad.init.AdLoaderKt;
import app.feedback.ActionRunner;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.permissionx.guolindev.callback.RequestCallback;
import app.map.MmkvStore;

import java.util.ArrayList;

public final class SpecialMainResultCallback implements ActivityResultCallback, OnItemClickListener, RequestCallback {
    public final SpecialMainFragment fragment;

    public SpecialMainResultCallback(SpecialMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean granted, java.util.List grantedPermissionList, java.util.List deniedPermissionList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A denied request does nothing; the search screen opens only when granted is true.
        if (granted) {
            AppLocation.getInstance();
            fragment.startActivity(new Intent(fragment.getActivity(), SpecialSearchActivity.class));
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpecialMainFragment specialMainFragment = fragment;
        int i = SpecialMainFragment.DEFAULT_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialMainFragment, "this$0");
        // The clicked position indexes the adapter's data directly, and the cast expects every
        // item in that list to be a PoiItemV2.
        PoiItemV2 poiItemV2 = (PoiItemV2) specialMainFragment.adapter.getData().get(position);
        // The clicked POI travels with the fragment inside the ActionRunner given to the reward-ad
        // loader; the click handler itself does nothing more.
        AdLoaderKt.loadRewardAd(10, specialMainFragment.requireActivity(), new ActionRunner(4, specialMainFragment, poiItemV2), null);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object activityResult) {
        ActivityResult activityResult2 = (ActivityResult) activityResult;
        SpecialMainFragment specialMainFragment = fragment;
        int i = SpecialMainFragment.DEFAULT_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialMainFragment, "this$0");
        // Only RESULT_OK (-1) results are read. Of the type codes, only 3 and 2 have an effect
        // here, so a missing type extra, which reads as 0, is ignored.
        if (activityResult2.getResultCode() == -1) {
            Intent data = activityResult2.getData();
            Integer valueOf = data != null ? Integer.valueOf(data.getIntExtra("TYPE_SET_TYPE", 0)) : null;
            Intent data2 = activityResult2.getData();
            AddressBean addressBean = data2 != null ? (AddressBean) data2.getParcelableExtra("TYPE_RESULT_DATA") : null;
            if (valueOf != null && valueOf.intValue() == 3) {
                // Type 3 stores the destination and shows its detail in the search text field, so
                // the field changes even when navigation cannot start.
                specialMainFragment.selectedAddress = addressBean;
                ((FragmentSpecialMainBinding) specialMainFragment.getDataBinding()).mustSearchTv.setText(addressBean != null ? addressBean.getAddressDetail() : null);
                // Without a current address the destination is only stored; a later type-2 result
                // records the start but does not start navigation.
                if (specialMainFragment.currentAddress != null) {
                    AddressBean addressBean2 = specialMainFragment.currentAddress;
                    String addressName = addressBean2 != null ? addressBean2.getAddressName() : null;
                    AddressBean addressBean3 = specialMainFragment.currentAddress;
                    double d = 0.0;
                    Double lat;
                    // Missing coordinates default to 0.0 instead of throwing, so an address
                    // without lat/lng maps to latitude 0, longitude 0.
                    double doubleValue = (addressBean3 == null || (lat = addressBean3.getLat()) == null) ? 0.0d : lat.doubleValue();
                    AddressBean addressBean4 = specialMainFragment.currentAddress;
                    Double lng;
                    double doubleValue1 = (addressBean4 == null || (lng = addressBean4.getLng()) == null) ? 0.0d : lng.doubleValue();
                    LatLng latLng = new LatLng(doubleValue, doubleValue1);
                    AddressBean addressBean5 = specialMainFragment.currentAddress;
                    Poi poi = new Poi(addressName, latLng, addressBean5 != null ? addressBean5.getPoiId() : null);
                    AddressBean addressBean6 = specialMainFragment.selectedAddress;
                    String addressName2 = addressBean6 != null ? addressBean6.getAddressName() : null;
                    AddressBean addressBean7 = specialMainFragment.selectedAddress;
                    Double lat2;
                    double doubleValue2 = (addressBean7 == null || (lat2 = addressBean7.getLat()) == null) ? 0.0d : lat2.doubleValue();
                    AddressBean addressBean8 = specialMainFragment.selectedAddress;
                    Double lng2;
                    if (addressBean8 != null && (lng2 = addressBean8.getLng()) != null) {
                        d = lng2.doubleValue();
                    }
                    LatLng latLng2 = new LatLng(doubleValue2, d);
                    AddressBean addressBean9 = specialMainFragment.selectedAddress;
                    Poi poi2 = new Poi(addressName2, latLng2, addressBean9 != null ? addressBean9.getPoiId() : null);
                    AmapNaviType amapNaviType = AmapNaviType.DRIVER;
                    // A value of 0, or any value not matched below, keeps DRIVER; 2 gives WALK and
                    // 1 gives RIDE. With nothing stored yet, the default 0 opens the page in
                    // DRIVER mode.
                    Object value = MmkvStore.getValue(Integer.valueOf(0), "NAVI_WAY");
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, 0)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(value, 2)) {
                            amapNaviType = AmapNaviType.WALK;
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(value, 1)) {
                            amapNaviType = AmapNaviType.RIDE;
                        }
                    }
                    // The current address is the start POI and the selected address is the end
                    // POI, shown on the NAVI page type.
                    AmapNaviParams amapNaviParams = new AmapNaviParams(poi, null, poi2, amapNaviType, AmapPageType.NAVI);
                    AmapNaviPage amapNaviPage = AmapNaviPage.getInstance();
                    Context requireContext = specialMainFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    amapNaviPage.showRouteActivity(requireContext, amapNaviParams, null);
                    return;
                }
                return;
            }
            // Type 2 only records the start point for a later destination pick.
            if (valueOf != null && valueOf.intValue() == 2) {
                specialMainFragment.currentAddress = addressBean;
            }
        }
    }
}
