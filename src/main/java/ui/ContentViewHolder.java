/*
 * View holder that passes its view to BaseViewHolder, adding no state.
 */
package ui;

import android.view.View;

import com.welveno.map.ui.adapter.BaseViewHolder;

public final class ContentViewHolder extends BaseViewHolder {
    public ContentViewHolder(View view) {
        super(view);
    }
}
