/*
 * Shows one tab of search history, chosen by the "id" fragment argument, as a vertical list.
 * initView stores the id in childId, sets up the adapter and click handling, and asks
 * SearchChildModel to search with that id parsed as an int. initData pushes each result list from
 * resultLiveData into the adapter. An EventBus DeleteSearchHistoryEvent reruns the same search,
 * and item taps go to the hosting SearchActivity.
 */
package com.welveno.map.ui.main.fragment;

import android.os.Bundle;

import app.map.listener.SearchResultListener;
import com.welveno.map.ui.main.activity.SearchActivity;
import java.util.Collection;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.databinding.FragmentHistoryChildBinding;
import com.welveno.map.event.DeleteSearchHistoryEvent;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.SearchHistoryAdapter;
import com.welveno.map.ui.viewmodel.SearchChildModel;
import com.jsddx.angelmap.R;

import app.callbacks.DispatchLambda;

import app.ui.action.FragmentSupplier;
import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelFactory;

import kotlin.LazyKt;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.ThreadMode;

public final class SearchHistoryChildFragment extends BaseFragment<FragmentHistoryChildBinding> {
    public static final int $stable = 0;

    public final Lazy viewModelLazy;

    /**
     * Starts as "0" and is replaced in initView. It is parsed with Integer.parseInt before each
     * search, so it must be a decimal integer string; an empty value makes parseInt throw
     * NumberFormatException.
     */
    public String childId;

    public SearchHistoryAdapter adapter;

    public SearchHistoryChildFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 7);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, fragmentSupplier, 7));
        childId = "0";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history_child;
    }

    @Override
    public final void initData() {
        ((SearchChildModel) this.viewModelLazy.getValue()).resultLiveData.observe(this, new FunctionObserver(9, histories -> { this.adapter.setList((Collection) histories); return Unit.INSTANCE; }));
    }

    @Override
    public final void initView() {
        Bundle arguments = this.getArguments();
        // If there are no arguments or no "id" string, childId becomes empty rather than keeping
        // its "0" default.
        String id = "";
        if (arguments != null) {
            String s = arguments.getString("id");
            if (s != null) {
                id = s;
            }
        }
        this.childId = id;
        FragmentHistoryChildBinding DataBinding = getDataBinding();
        DataBinding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.adapter = new SearchHistoryAdapter();
        DataBinding.recyclerViewHistory.setAdapter(this.adapter);
        BaseQuickAdapter searchHistoryAdapter = this.adapter;
        if (searchHistoryAdapter != null) {
            // The host activity is cast to SearchActivity, so hosting this fragment in any other
            // activity throws ClassCastException.
            searchHistoryAdapter.setOnItemClickListener(new SearchResultListener((SearchActivity) requireActivity(), 1));
        }

        ((SearchChildModel) this.viewModelLazy.getValue()).search(Integer.parseInt(this.childId));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onDeleteSearchHistory(DeleteSearchHistoryEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((SearchChildModel) this.viewModelLazy.getValue()).search(Integer.parseInt(this.childId));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void loadData() {
    }
}
