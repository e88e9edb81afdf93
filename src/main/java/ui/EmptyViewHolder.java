/*
 * View holder whose constructor forwards only the view to BaseViewHolder.
 */
package ui;

import android.view.View;

import com.welveno.map.ui.adapter.BaseViewHolder;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view, int spanCount) {
        super(view);
    }
}
