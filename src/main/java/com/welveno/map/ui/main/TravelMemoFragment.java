/*
 * Shows the list of travel memos held in TraveMemoViewModel.memoLiveData. initData observes that
 * LiveData, and loadMemos fills it from the static TraveMemoViewModel.loadMemos. A
 * RefreshMemoEvent reloads at once when PageTracker names this page as current. Otherwise it sets
 * needsRefresh so that the next onResume reloads once. Each onResume marks this page as current in
 * PageTracker.
 */
package com.welveno.map.ui.main;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.FragmentSupplier;
import app.ui.action.FunctionObserver;
import app.ui.action.HomeAndDividerLambda;
import app.ui.action.TravelMemoActionHandler;
import app.ui.action.TravelMemoClickListener;
import app.ui.action.ViewModelFactory;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.FragmentTravelMemoBinding;
import com.welveno.map.event.RefreshMemoEvent;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.TravelMemoAdapter;
import com.welveno.map.ui.viewmodel.TraveMemoViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.PageTracker;
import ext.ViewExt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import recycler.RecyclerSetup;

public final class TravelMemoFragment extends BaseFragment<FragmentTravelMemoBinding> {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Assigned in initView and null before that.
     */
    public TravelMemoAdapter adapter;
    /**
     * Lazy in NONE mode, so initData and loadMemos must both read it from the same thread.
     */
    public final Lazy viewModel;
    /**
     * Set when a refresh event arrives while another page is current. onResume clears it before
     * reloading, so a single resume triggers only one reload.
     */
    public boolean needsRefresh;

    public TravelMemoFragment() {
        FragmentSupplier function0ViewModels$default = new FragmentSupplier(this, 3);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, function0ViewModels$default, 3));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_travel_memo;
    }

    @Override
    public final void initData() {
        LiveData liveData = ((TraveMemoViewModel) this.viewModel.getValue()).memoLiveData;
        TravelMemoClickListener observer = new TravelMemoClickListener(this, 0);
        // Observed with this fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        liveData.observe(this, new FunctionObserver(1, observer));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBarWith = ImmersionBar.with(requireActivity());
        immersionBarWith.statusBarView(getDataBinding().vStatusBar);
        immersionBarWith.init();
        RecyclerView recyclerView = getDataBinding().rcvMemoList;
        // Throws if the binding has no list view.
        Intrinsics.checkNotNull(recyclerView);
        RecyclerSetup.setup(recyclerView, HomeAndDividerLambda.GRID_DIVIDER);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Three TravelMemoActionHandler instances, built with this fragment and the integers 0, 1
        // and 2, are handed to the adapter.
        TravelMemoAdapter travelMemoAdapter = new TravelMemoAdapter(requireActivity, new TravelMemoActionHandler(this, 0), new TravelMemoActionHandler(this, 1), new TravelMemoActionHandler(this, 2));
        this.adapter = travelMemoAdapter;
        travelMemoAdapter.attachTo(recyclerView);
        FragmentTravelMemoBinding fragmentTravelMemoBinding = getDataBinding();
        TextView tvMemoDeleteAll = fragmentTravelMemoBinding.tvMemoDeleteAll;
        Intrinsics.checkNotNullExpressionValue(tvMemoDeleteAll, "tvMemoDeleteAll");
        ViewExt.onClick(tvMemoDeleteAll, new TravelMemoClickListener(this, 1));
        ShapeLinearLayout llMemoAdd = fragmentTravelMemoBinding.llMemoAdd;
        Intrinsics.checkNotNullExpressionValue(llMemoAdd, "llMemoAdd");
        ViewExt.onClick(llMemoAdd, new TravelMemoClickListener(this, 2));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Set on every resume. refreshMemoList compares against this exact literal, so the two
        // strings must stay identical.
        PageTracker.currentTag = "TravelMemoFragment";
        if (this.needsRefresh) {
            this.needsRefresh = false;
            loadMemos();
        }
    }

    @Override
    public final void loadData() {
        loadMemos();
    }

    @Override
    public final boolean shouldUseImmersionBar() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMemoList(RefreshMemoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // For example, if another page has put its own tag in PageTracker.currentTag, the event
        // only sets needsRefresh, and the reload waits for this fragment's next onResume.
        if (Intrinsics.areEqual("TravelMemoFragment", PageTracker.currentTag)) {
            loadMemos();
        } else {
            this.needsRefresh = true;
        }
    }

    public final void loadMemos() {
        TraveMemoViewModel traveMemoViewModel = (TraveMemoViewModel) this.viewModel.getValue();
        // The static loader is called directly; the view model instance supplies only the
        // LiveData.
        Collection list = TraveMemoViewModel.loadMemos();
        MutableLiveData mutableLiveData = traveMemoViewModel.memoLiveData;
        // Both null and empty results publish a new empty list, so observers never receive null.
        // setValue must run on the main thread, which the MAIN-mode subscription and the lifecycle
        // callbacks provide.
        if (list == null || list.isEmpty()) {
            mutableLiveData.setValue(new ArrayList());
        } else {
            mutableLiveData.setValue(list);
        }
    }
}
