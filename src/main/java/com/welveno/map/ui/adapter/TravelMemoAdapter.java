/*
 * Lists travel memos, each with a title and query, edit and delete buttons, through
 * BaseListAdAdapter. It supplies the ad and memo layouts and the same ad position numbers as the
 * search history list. The three constructor handlers are stored as Function2 fields, and bindItem
 * passes the adapter itself to every button listener.
 */
package com.welveno.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welveno.map.net.bean.TravelMemoBean;
import com.jsddx.angelmap.R;

import kotlin.jvm.functions.Function2;

import ui.MemoItemClickListener;

import app.utils.BuildersKt;

import app.ui.action.TravelMemoActionHandler;

public final class TravelMemoAdapter extends BaseListAdAdapter<TravelMemoBean> {
    public final Function2 queryListener;
    public final Function2 editListener;
    public final Function2 deleteListener;

    public TravelMemoAdapter(FragmentActivity activity,
                         TravelMemoActionHandler queryListener,
                         TravelMemoActionHandler editListener,
                         TravelMemoActionHandler deleteListener) {
        // The activity goes to the base class; the three handlers are only stored here.
        super(activity);
        this.queryListener = queryListener;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }

    @Override
    public final int getFirstAdIndex() {
        return 2;
    }

    @Override
    public final int getAdInterval() {
        return 2;
    }

    @Override
    public final void prepareAd() {

    }

    @Override
    public final int getDataLayoutId() {
        return R.layout.item_memo;
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // The cast assumes only TravelMemoBean items reach this method.
        TravelMemoBean data = (TravelMemoBean) item;
        TextView title = holder.itemView.findViewById(R.id.tv_memo_title);
        View query = holder.itemView.findViewById(R.id.ll_memo_query);
        View edit = holder.itemView.findViewById(R.id.ll_memo_edit);
        View delete = holder.itemView.findViewById(R.id.ll_memo_delete);
        if (title != null) {
            title.setText(data.getTitle());
        }
        // Each button gets a debounced listener built from this adapter, the bound memo, the
        // holder and a code: 0 for query, 1 for edit and 2 for delete. Listeners are rebuilt on
        // each bind, so they hold the memo from that row's latest bind.
        if (query != null) {
            BuildersKt.setDebouncedClick(query, new MemoItemClickListener(this, data, holder, 0));
        }
        if (edit != null) {
            BuildersKt.setDebouncedClick(edit, new MemoItemClickListener(this, data, holder, 1));
        }
        if (delete != null) {
            BuildersKt.setDebouncedClick(delete, new MemoItemClickListener(this, data, holder, 2));
        }
    }
}
