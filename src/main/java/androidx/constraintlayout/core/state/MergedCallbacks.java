package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ui.action.ScheduleClickListener;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsddx.angelmap.R;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.permissionx.guolindev.callback.RequestCallback;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.adapter.CarListAdapter;
import com.welveno.map.ui.adapter.CarPowerAdapter;
import com.welveno.map.ui.adapter.LifePoiAdapter2;
import com.welveno.map.ui.main.activity.LifePoiSearchActivity;
import com.welveno.map.ui.main.activity.LocalWeatherActivity;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.welveno.map.ui.main.ScheduleFragment;
import com.welveno.map.ui.main.activity.LocationSettingActivity;
import com.welveno.map.ui.main.activity.NavDestinationActivity;
import com.welveno.map.ui.main.fragment.LocationSettingFragment;
import com.welveno.map.ui.main.fragment.WhzjToolsFragment;
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel;
import com.welveno.map.utils.CarBean;
import java.util.List;
import mapui.UiActionLambda;

/**
 * The app's merged lambdas that R8 parked in this library package, one body per kind. Kind 9: the
 * result of the address search started from the saved-address screen; kind 11: the same from its
 * fragment twin. Kind 10: location granted on the destination card, so AMap's navigation starts.
 * Kind 13: location granted on the tools page, so the weather of its located city opens.
 * Kind 4: a saved car tapped, its id goes to the list's listener (edit screen). Kind 5: a power
 * type tapped, it becomes the selected row. Kind 6: a life category tapped, it goes to the list's
 * listener (the reward ad, then the category search). Kind 8: a place in the category search opens the
 * destination card. Kind 7: the hour-minute picker's own layout; its confirm submits the time, its
 * cancel closes it.
 */
public final class MergedCallbacks implements ActivityResultCallback<ActivityResult>, RequestCallback, OnItemClickListener, CustomListener {
    /**
     * owner is cast per kind, so a kind paired with the wrong owner fails with ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public MergedCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kinds 9 and 11 are the only result kinds. Any other kind returns with no effect.
        if (this.kind == 9) {
            // The picked address goes into the row whose add/edit opened the search (setType):
            // rows 0, 1 and 2 are home, work and school, later rows are other places (type 3);
            // the add button's search (type 6) sets no row and always adds another place.
            LocationSettingActivity activity = (LocationSettingActivity) this.owner;
            Intent data = result.getData();
            // A cancelled search, or one with no data, saves nothing.
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA");
            LocationSettingActivityViewModel viewModel = activity.getViewModel();
            int row = data.getIntExtra("TYPE_SET_TYPE", 0) == 6 ? 3 : activity.setType;
            // Every row above 2 is stored with type 3. For example, setType 4 saves into row 4 as
            // another place.
            viewModel.saveAddress(row, viewModel.toAlwaysAddress(addressBean, row < 3 ? row : 3));
        }
        if (this.kind == 11) {
            // The fragment reads the slot from the search type echoed back: 0 home, 1 work, 4
            // school, anything else (5, 6) another place (type 3).
            LocationSettingFragment fragment = (LocationSettingFragment) this.owner;
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA");
            int setType = data.getIntExtra("TYPE_SET_TYPE", 0);
            // Here the slot is both the row and the type, so every other place goes to row 3. For
            // example, setType 4 gives row 2, school.
            int row = setType == 0 ? 0 : setType == 1 ? 1 : setType == 4 ? 2 : 3;
            LocationSettingActivityViewModel viewModel = fragment.getViewModel();
            viewModel.saveAddress(row, viewModel.toAlwaysAddress(addressBean, row));
        }
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Navigation starts only when every requested permission was granted. A partial grant does
        // nothing.
        if (this.kind == 10 && allGranted) {
            new UiActionLambda((NavDestinationActivity) this.owner, 8).invoke();
        }
        // The weather page opens whether or not the permission was granted.
        if (this.kind == 13) {
            WhzjToolsFragment fragment = (WhzjToolsFragment) this.owner;
            Intent intent = new Intent(fragment.getActivity(), LocalWeatherActivity.class);
            intent.putExtra("cityName", fragment.cityName);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (this.kind == 4) {
            CarListAdapter carListAdapter = (CarListAdapter) this.owner;
            // The tapped row's car id goes to the listener. The cast fails if the item is not a
            // CarBean.
            carListAdapter.listener.invoke(((CarBean) carListAdapter.getItem(position)).getId());
        } else if (this.kind == 5) {
            CarPowerAdapter carPowerAdapter = (CarPowerAdapter) this.owner;
            int previous = carPowerAdapter.selectedPosition;
            // Tapping the selected row again changes nothing. Otherwise both the old row and the
            // new row are redrawn.
            if (previous != position) {
                carPowerAdapter.selectedPosition = position;
                carPowerAdapter.notifyItemChanged(previous);
                carPowerAdapter.notifyItemChanged(position);
            }
        } else if (this.kind == 6) {
            LifePoiAdapter2 lifePoiAdapter2 = (LifePoiAdapter2) this.owner;
            lifePoiAdapter2.listener.invoke(lifePoiAdapter2.getItem(position));
        } else if (this.kind == 8) {
            LifePoiSearchActivity activity = (LifePoiSearchActivity) this.owner;
            // The item is read from the adapter passed in, not from a field of the activity.
            PoiItem poiItem = (PoiItem) adapter.getItem(position);
            Intent intent = new Intent(activity, NavDestinationActivity.class);
            intent.putExtra("DESTINATION_LATLNG", new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            // For example, city A, district B and snippet C give "A-B-C". A null part appears as
            // the text null.
            intent.putExtra("DESTINATION_ADDRESS", poiItem.getCityName() + "-" + poiItem.getAdName() + "-" + poiItem.getSnippet());
            intent.putExtra("DESTINATION_TITLE", poiItem.getTitle());
            intent.putExtra("DESTINATION_POIID", poiItem.getPoiId());
            activity.startActivity(intent);
        }
    }

    @Override
    public final void customLayout(View view) {
        // This ignores kind, so only a kind 7 instance may be used where a picker layout is
        // expected.
        ScheduleFragment fragment = (ScheduleFragment) this.owner;
        // ScheduleClickListener kind 2 submits the time, and kind 3 closes the picker.
        view.findViewById(R.id.must_confirm_any).setOnClickListener(new ScheduleClickListener(fragment, 2));
        view.findViewById(R.id.must_cancel_any).setOnClickListener(new ScheduleClickListener(fragment, 3));
    }
}
