/*
 * View holder that forwards its view to BaseViewHolder and adds no fields.
 */
package ui;

import android.view.View;

import com.welveno.map.ui.adapter.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
