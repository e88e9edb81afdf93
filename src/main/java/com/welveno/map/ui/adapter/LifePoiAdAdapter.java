/*
 * Binds nearby POI cards in a two-column list that mixes in ad rows, using an ad interval of 3 and
 * a first ad index of 2. Each card gets a background picked by category and row position. It also
 * shows the POI's title and its straight-line distance from the app's current location. prepareAd
 * does nothing here.
 */
package com.welveno.map.ui.adapter;

import android.widget.TextView;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.welveno.map.databinding.ItemLifePoiAdBinding;
import com.jsddx.angelmap.R;

import java.util.Objects;

import app.ui.action.AppLocation;

import app.utils.DistanceFormatter;

public final class LifePoiAdAdapter extends BaseListAdAdapter<PoiItemV2> {
    /**
     * Null by default, unlike LifePoiAdapter's default. While it matches neither known category,
     * no background image is set.
     */
    public String category;

    public LifePoiAdAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getAdLayoutId() {
        return R.layout.item_ad_view;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getAdInterval() {
        return 3;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getDataLayoutId() {
        return R.layout.item_life_poi_ad;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public void bindItem(BaseViewHolder baseViewHolder, Object item) {
        PoiItemV2 poiItemV2 = (PoiItemV2) item;
        ItemLifePoiAdBinding itemLifePoiAdBinding = ItemLifePoiAdBinding.bind(baseViewHolder.itemView);
        if (itemLifePoiAdBinding != null) {
            ImageFilterView lifePoiBg = itemLifePoiAdBinding.lifePoiBg;
            if (Objects.equals(this.category, "美食")) {
                // The four food backgrounds cycle by layout position modulo 4. For example,
                // position 6 gives 6 % 4 = 2, the third image.
                int layoutPosition = baseViewHolder.getLayoutPosition() % 4;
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
                int layoutPosition2 = baseViewHolder.getLayoutPosition() % 4;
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
            itemLifePoiAdBinding.title.setText(poiItemV2.getTitle());
            LatLng latLng = new LatLng(poiItemV2.getLatLonPoint().getLatitude(), poiItemV2.getLatLonPoint().getLongitude());
            // Straight-line distance in meters from the shared AppLocation position to the POI's
            // coordinates.
            float calculateLineDistance = AMapUtils.calculateLineDistance(AppLocation.getInstance().latLng, latLng);
            TextView textView = itemLifePoiAdBinding.distance;
            // A distance of exactly 0 hides the label and returns early; nothing follows, so the
            // result is the same as without the return.
            if (calculateLineDistance == 0.0f) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            // Prefixes the formatted distance with "距您" ("from you").
            textView.setText("距您" + DistanceFormatter.format(calculateLineDistance));
        }
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getSpanCount() {
        // Two data cards per row.
        return 2;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public void prepareAd() {
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getFirstAdIndex() {
        // Interval minus one, that is 2.
        return getAdInterval() - 1;
    }
}
