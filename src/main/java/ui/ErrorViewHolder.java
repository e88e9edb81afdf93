/*
 * View holder that hands its view to BaseViewHolder and keeps no fields.
 */
package ui;

import android.view.View;

import com.welveno.map.ui.adapter.BaseViewHolder;

public final class ErrorViewHolder extends BaseViewHolder {
    public ErrorViewHolder(View view) {
        super(view);
    }
}
