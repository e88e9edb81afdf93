/*
 * Shows nearby POIs as an icon and a title. It loads the POI's first photo with Glide when there
 * is one, and otherwise falls back to one of two bundled icons chosen by the public iconType
 * field.
 */
package com.welveno.map.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItemV2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsddx.angelmap.R;

import java.util.Objects;

public final class SpecialTravelAdapter
        extends BaseQuickAdapter<PoiItemV2, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Only the value 1 selects ic_near_type1; any other value, null included, selects
     * ic_near_type2. It is read for each row, so set it before the list binds.
     */
    public String iconType = "1";

    public SpecialTravelAdapter() {
        super(R.layout.item_special_travel, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, PoiItemV2 poiItem) {
        ImageView mustIconIv = baseViewHolder.getViewOrNull(R.id.must_icon_iv);
        TextView titleTv = baseViewHolder.getViewOrNull(R.id.must_title_tv);
        if (mustIconIv != null) {
            // getPhotos must not return null here. The Glide request is scoped to the
            // RecyclerView's context and centerCrop fills the icon view; the exception is thrown
            // only if convert runs before the adapter is attached.
            if (!poiItem.getPhotos().isEmpty()) {
                View recyclerView = getRecyclerView();
                if (recyclerView == null) {
                    throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
                }
                Context context = recyclerView.getContext();
                RequestManager requestManager = Glide.with(context);
                String url = poiItem.getPhotos().get(0).getUrl();
                ((RequestBuilder) requestManager.asDrawable()
                        .load(url)
                        .centerCrop())
                        .into(mustIconIv);
            } else {
                if (Objects.equals(iconType, "1")) {
                    mustIconIv.setImageResource(R.drawable.ic_near_type1);
                } else {
                    mustIconIv.setImageResource(R.drawable.ic_near_type2);
                }
            }
        }
        if (titleTv != null) {
            titleTv.setText(poiItem.getTitle());
        }
    }
}
