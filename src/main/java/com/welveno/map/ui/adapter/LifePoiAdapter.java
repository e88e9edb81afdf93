/*
 * Binds POI cards from the quick-adapter library through data binding. Each card gets a background
 * chosen by category and row position. It shows the POI's title and its straight-line distance
 * from the app's current location. An optional corner marker is shown when showCorner is set.
 */
package com.welveno.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.map.databinding.ItemLifePoiBinding;
import com.jsddx.angelmap.R;

import java.util.Objects;

import app.ui.action.AppLocation;

import app.utils.DistanceFormatter;

public final class LifePoiAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemLifePoiBinding>> {
    /**
     * When true, the corner view is made visible on each bind; when false, this adapter leaves
     * that view untouched.
     */
    public boolean showCorner;
    /**
     * Defaults to the food category, so the food backgrounds are used until this is changed.
     */
    public String category = "美食";

    public LifePoiAdapter() {
        super(R.layout.item_life_poi, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseDataBindingHolder<ItemLifePoiBinding> baseDataBindingHolder, PoiItemV2 poiItemV22) {
        ItemLifePoiBinding itemLifePoiBinding = (ItemLifePoiBinding) baseDataBindingHolder.getDataBinding();
        if (itemLifePoiBinding != null) {
            ImageFilterView lifePoiBg = itemLifePoiBinding.lifePoiBg;
            if (Objects.equals(this.category, "美食")) {
                // The four food backgrounds cycle by layout position modulo 4. For example,
                // position 5 gives 5 % 4 = 1, the second image.
                int layoutPosition = baseDataBindingHolder.getLayoutPosition() % 4;
                if (layoutPosition != 0) {
                    if (layoutPosition != 1) {
                        if (layoutPosition != 2) {
                            if (layoutPosition == 3) {
                                lifePoiBg.setImageResource(R.drawable.ic_life_poi_gourtmet4);
                            }
                        } else {
                            lifePoiBg.setImageResource(R.drawable.ic_life_poi_gourtmet3);
                        }
                    } else {
                        lifePoiBg.setImageResource(R.drawable.ic_life_poi_gourtmet2);
                    }
                } else {
                    lifePoiBg.setImageResource(R.drawable.ic_life_poi_gourtmet1);
                }
            } else if (Objects.equals(this.category, "景点")) {
                int layoutPosition2 = baseDataBindingHolder.getLayoutPosition() % 4;
                if (layoutPosition2 != 0) {
                    if (layoutPosition2 != 1) {
                        if (layoutPosition2 != 2) {
                            if (layoutPosition2 == 3) {
                                lifePoiBg.setImageResource(R.drawable.ic_life_poi_beautiful4);
                            }
                        } else {
                            lifePoiBg.setImageResource(R.drawable.ic_life_poi_beautiful3);
                        }
                    } else {
                        lifePoiBg.setImageResource(R.drawable.ic_life_poi_beautiful2);
                    }
                } else {
                    lifePoiBg.setImageResource(R.drawable.ic_life_poi_beautiful1);
                }
            }
            itemLifePoiBinding.title.setText(poiItemV22.getTitle());
            LatLng latLng = new LatLng(poiItemV22.getLatLonPoint().getLatitude(), poiItemV22.getLatLonPoint().getLongitude());
            // Distance in meters from the shared AppLocation position to the POI, measured as a
            // straight line.
            float calculateLineDistance = AMapUtils.calculateLineDistance(AppLocation.getInstance().latLng, latLng);
            TextView textView = itemLifePoiBinding.distance;
            // A distance of exactly 0 hides the label; otherwise it shows with the "距您" ("from
            // you") prefix.
            if (calculateLineDistance == 0.0f) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("距您" + DistanceFormatter.format(calculateLineDistance));
            }
            if (this.showCorner) {
                View view = itemLifePoiBinding.nearPoiCorner;
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
