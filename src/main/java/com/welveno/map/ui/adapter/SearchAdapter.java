/*
 * Shows POI search results as rows with a title and a city-district-snippet address line,
 * colouring the part of each title that matches the search keyword. The owner sets the public
 * keyword field before binding, and convert builds a SpannableString for each row from it.
 */
package com.welveno.map.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.map.databinding.ItemSearchBinding;
import com.jsddx.angelmap.R;

public final class SearchAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchBinding>> {
    /**
     * Read on every bind and must not be null, since convert calls length() on it; a new value
     * only affects rows bound after it is set.
     */
    public String keyword = "";
    public SearchAdapter() {
        super(R.layout.item_search, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSearchBinding> holder, PoiItemV2 poiItemV2) {
        ItemSearchBinding binding = holder.getDataBinding();
        if (binding != null) {
            // 定义颜色
            int defaultColor = Color.parseColor("#333333");
            int highlightColor = Color.parseColor("#006FFE");

            // 原始文本
            String text = poiItemV2.getTitle();
            SpannableString spannableString = new SpannableString(text);

            // 创建不同样式的 ForegroundColorSpan
            ForegroundColorSpan defaultSpan = new ForegroundColorSpan(defaultColor);
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(highlightColor);

            // 设置文本
            int loc = 0;
            // For the title Central Park and the keyword Park, loc is 8, so 0 to 8 gets the grey
            // span and 8 to 12 the blue one. With the keyword Cen, loc is 0, and only 0 to 3 is
            // highlighted here.
            if (keyword.length() > 0 && text.contains(keyword)) {
                loc = text.indexOf(keyword);
                if (loc <= 0) {
                    if (keyword.length() < text.length()) {
                        spannableString.setSpan(highlightSpan, 0, keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    spannableString.setSpan(defaultSpan, 0, loc, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(highlightSpan, loc, loc + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Colours the tail after the match. With the keyword Cen, the range 3 to 12 turns
            // grey, and an empty keyword makes the range the whole title.
            if (loc + keyword.length() < text.length()) {
                spannableString.setSpan(defaultSpan, loc + keyword.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.title.setText(spannableString);

            // A null part shows as the text null, because Java string concatenation converts it.
            String address = poiItemV2.getCityName()
                    + "-" + poiItemV2.getAdName()
                    + "-" + poiItemV2.getSnippet();
            binding.address.setText(address);
        }
    }
}
