/*
 * Serves one LifeFragment as both a permission-request callback and a list item click handler,
 * with mode choosing which branch each callback takes. A permission result opens the nearby-POI
 * screen with a keyword. An item click turns the tapped PoiItemV2 into an AlwaysAddressBean and
 * opens NavDestinationActivity with the place's coordinates, address, title and id as extras. The
 * two callbacks read mode differently: onResult tests for 2 and onItemClick tests for 0, and every
 * other value falls to each method's default branch.
 */
package mapclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.action.AppLocation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.ui.main.activity.NavDestinationActivity;
import com.welveno.map.ui.main.activity.NearbyPoiActivity;
import com.welveno.map.ui.main.fragment.LifeFragment;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class LifeFragmentListener implements RequestCallback, OnItemClickListener {
    /**
     * Branch selector read by both callbacks. For example, mode 0 picks the gourmet list on item
     * clicks but the 景点 branch in onResult, while mode 2 picks 美食 in onResult but the beautiful
     * list on item clicks.
     */
    public final int mode;
    public final LifeFragment fragment;

    public LifeFragmentListener(LifeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Only mode is read; allGranted and the two permission lists do not change which screen opens.
     */
    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Case 2 (the food list's 更多) opens NearbyPoiActivity with the keyword 美食, the default
        // branch (the sights' 更多) with 景点.
        switch (mode) {
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLocation.getDefault().trigger();
                AppLocation appLocation = NearbyPoiActivity.Companion;
                // requireContext throws if the fragment has been detached, so this must run while
                // it is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                appLocation.start(context, "美食");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLocation.getDefault().trigger();
                AppLocation appLocation = NearbyPoiActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                appLocation.start(context, "景点");
                return;
            }
        }
    }

    /**
     * position indexes the adapter's current data list, so it must lie within 0 to size-1 or get
     * throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (mode) {
            case 0: {
                int initialPage = LifeFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter gourmetAdapter = fragment.gourmetAdapter;
                // The adapter field must already be assigned by the fragment. If it is still null,
                // the click ends in an UninitializedPropertyAccessException rather than a later
                // NullPointerException.
                if (gourmetAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gourmetAdapter");
                    throw null;
                }
                // The cast assumes every element of this adapter's data is a PoiItemV2.
                PoiItemV2 poiObject = (PoiItemV2) gourmetAdapter.getData().get(position);
                // Joins getCityName, getAdName and getSnippet with hyphens, so parts A, B and C
                // give A-B-C. A null part appears as the text null.
                String stringBuilder = poiObject.getCityName() +
                        "-" +
                        poiObject.getAdName() +
                        "-" +
                        poiObject.getSnippet();

                String currentAddress = stringBuilder;
                String poiId = poiObject.getPoiId();
                Intrinsics.checkNotNullExpressionValue(poiId, "getPoiId(...)");
                String title = poiObject.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // getLatLonPoint is called twice and must not return null.
                double latitude = poiObject.getLatLonPoint().getLatitude();
                double longitude = poiObject.getLatLonPoint().getLongitude();
                // The bean is read only by the extras below; false and 0 are passed as given.
                AlwaysAddressBean alwaysAddressBean = new AlwaysAddressBean(poiId, title, currentAddress, latitude, longitude, false, 0);
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, (Class<?>) NavDestinationActivity.class);
                int defaultIndex = NavDestinationActivity.STABLE;
                // Each DESTINATION_ extra reads back a bean field, so coordinates, address, title
                // and poi id all match the tapped item. DESTINATION_COMEFORM is 1 on both
                // branches.
                intent.putExtra("DESTINATION_LATLNG", new LatLng(alwaysAddressBean.getLat(), alwaysAddressBean.getLng()));
                intent.putExtra("DESTINATION_ADDRESS", alwaysAddressBean.getSearchAddress());
                intent.putExtra("DESTINATION_TITLE", alwaysAddressBean.getSearchName());
                intent.putExtra("DESTINATION_POIID", alwaysAddressBean.getPoiId());
                intent.putExtra("DESTINATION_COMEFORM", 1);
                fragment.startActivity(intent);
                return;
            }
            // Any mode other than 0 lands here and repeats the same steps against
            // beautifulAdapter.
            default: {
                int initialPage = LifeFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter beautifulAdapter = fragment.beautifulAdapter;
                if (beautifulAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("beautifulAdapter");
                    throw null;
                }
                PoiItemV2 poiObject = (PoiItemV2) beautifulAdapter.getData().get(position);
                String stringBuilder = poiObject.getCityName() +
                        "-" +
                        poiObject.getAdName() +
                        "-" +
                        poiObject.getSnippet();

                String currentAddress = stringBuilder;
                String poiId = poiObject.getPoiId();
                Intrinsics.checkNotNullExpressionValue(poiId, "getPoiId(...)");
                String title = poiObject.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                double latitude = poiObject.getLatLonPoint().getLatitude();
                double longitude = poiObject.getLatLonPoint().getLongitude();
                AlwaysAddressBean alwaysAddressBean = new AlwaysAddressBean(poiId, title, currentAddress, latitude, longitude, false, 0);
                Context context2 = fragment.requireContext();
                Intent intent2 = new Intent(context2, (Class<?>) NavDestinationActivity.class);
                int defaultIndex = NavDestinationActivity.STABLE;
                intent2.putExtra("DESTINATION_LATLNG", new LatLng(alwaysAddressBean.getLat(), alwaysAddressBean.getLng()));
                intent2.putExtra("DESTINATION_ADDRESS", alwaysAddressBean.getSearchAddress());
                intent2.putExtra("DESTINATION_TITLE", alwaysAddressBean.getSearchName());
                intent2.putExtra("DESTINATION_POIID", alwaysAddressBean.getPoiId());
                intent2.putExtra("DESTINATION_COMEFORM", 1);
                fragment.startActivity(intent2);
                return;
            }
        }
    }
}
