package click;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.ui.adapter.NearAdapter;

/**
 * Clicks in a row of the nearby grid. Kind 4 (the row's navigation area) hands the place, as an
 * address, and the row position to the adapter's listener.
 */
public final class NearItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PoiItemV2 poiItem;
    public final NearAdapter adapter;
    public final BaseDataBindingHolder holder;

    public NearItemClickListener(int kind, PoiItemV2 poiItem, NearAdapter adapter, BaseDataBindingHolder holder) {
        this.kind = kind;
        this.poiItem = poiItem;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Other kinds are ignored.
        if (kind == 4) {
            PoiItemV2 item = poiItem;
            LatLonPoint point = item.getLatLonPoint();
            // Parts are joined with "-", for example "CityA-DistrictB-12 Some Rd"; a null part
            // appears as "null".
            String address = item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet();
            AlwaysAddressBean bean = new AlwaysAddressBean(item.getPoiId(), item.getTitle(), address,
                    point.getLatitude(), point.getLongitude(), false, 0);
            // The position is read at click time, so it is the row's current place in the layout.
            adapter.listener.invoke(bean, holder.getLayoutPosition());
        }
    }
}
