/*
 * Binds saved-address rows for a list that mixes data rows with ad rows. It gives the base list
 * adapter its layouts, an ad interval of 3, a first ad index of 3 and one column. bindItem reads
 * each bean's type to pick an icon and a title. Types 0, 1 and 2 are fixed home, company and
 * school slots that show an add prompt while empty. Type 3 is a free entry that shows its own
 * stored name.
 */
package com.welveno.map.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welveno.map.db.table.AlwaysAddressBean;
import ids.ViewIdsHolder;
import com.jsddx.angelmap.R;

public final class AlwaysAddressAdapter extends BaseListAdAdapter<AlwaysAddressBean> {
    public AlwaysAddressAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * The row views whose clicks go to the child click handler (tv_edit, tv_delete, tv_add_address
     * on the settings screen).
     */
    public void setChildClickViewIds(ViewIdsHolder ids) {
        // Passes the ids straight to the base adapter's setChildViewIds; this class keeps no copy
        // of them.
        setChildViewIds(ids);
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getAdLayoutId() {
        return R.layout.item_ad_view;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getAdInterval() {
        // Ad spacing given to the base adapter. getFirstAdIndex returns this same value, so
        // changing it moves the first ad too.
        return 3;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getDataLayoutId() {
        return R.layout.item_address_always;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public void bindItem(BaseViewHolder baseViewHolder, Object item) {
        // The base passes items untyped; every item bound here must be an AlwaysAddressBean, or
        // this cast throws.
        AlwaysAddressBean alwaysAddressBean = (AlwaysAddressBean) item;
        View view = baseViewHolder.itemView;
        int type = alwaysAddressBean.getType();
        String searchName = alwaysAddressBean.getSearchName();
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_address);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_address);
        View findViewById = view.findViewById(R.id.tv_delete);
        view.findViewById(R.id.ll_edit);
        view.findViewById(R.id.tv_add_address);
        // Type 0 is the home slot, 1 company, 2 school and 3 a custom entry; any other type value
        // changes none of the row's views.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // A custom entry uses its own stored name as the title instead of a fixed
                    // label, and it always shows the delete view.
                    if (type == 3) {
                        imageView.setImageResource(R.drawable.ic_address_type3);
                        textView.setText(alwaysAddressBean.getSearchName());
                        textView2.setText(alwaysAddressBean.getSearchAddress());
                        findViewById.setVisibility(View.VISIBLE);
                    }
                } else {
                    imageView.setImageResource(R.drawable.ic_address_type2);
                    textView.setText("学校");
                    // An empty searchName means the school slot has not been filled: the second
                    // line becomes an add-school prompt and delete is hidden because there is
                    // nothing to remove.
                    if (searchName.length() == 0) {
                        textView2.setText("添加学校地址");
                        findViewById.setVisibility(View.GONE);
                    } else {
                        textView2.setText(alwaysAddressBean.getSearchAddress());
                        findViewById.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                imageView.setImageResource(R.drawable.ic_address_type1);
                textView.setText("公司");
                // Same rule as the other fixed slots: an empty name shows the add-company prompt
                // and hides delete.
                if (searchName.length() == 0) {
                    textView2.setText("添加公司地址");
                    findViewById.setVisibility(View.GONE);
                } else {
                    textView2.setText(alwaysAddressBean.getSearchAddress());
                    findViewById.setVisibility(View.VISIBLE);
                }
            }
        } else {
            imageView.setImageResource(R.drawable.ic_address_type0);
            textView.setText("家");
            // Same rule for the home slot: an empty name shows the add-home prompt and hides
            // delete.
            if (searchName.length() == 0) {
                textView2.setText("添加家庭地址");
                findViewById.setVisibility(View.GONE);
            } else {
                textView2.setText(alwaysAddressBean.getSearchAddress());
                findViewById.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public void prepareAd() {
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getFirstAdIndex() {
        // Returns 3, the same value as the interval.
        return getAdInterval();
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getSpanCount() {
        // One column, so each address row spans the full width.
        return 1;
    }
}
