package com.welveno.map.ui.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import app.map.SavedCars;
import com.welveno.map.databinding.ActivityCarListBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.CarListAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.utils.BuildersKt;

import app.listener.CarListClickListener;

import org.koin.core.component.KoinComponent;

/**
 * Lists the stored cars and opens the add screen from layoutAdd.
 */
public final class CarListActivity extends BaseActivity<ActivityCarListBinding> implements KoinComponent {
    public CarListAdapter adapter;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * The list is reloaded on every resume, so changes made on another screen show on return. This
     * relies on initData having set adapter first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CarListAdapter adapter = this.adapter;
        adapter.setList(SavedCars.load());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(this.getDataBinding().rlTop);
        immersionBar.init();
        // The adapter must exist before the recycler and the resume reload use it. The listener
        // tag separates item clicks (0), back (1) and add (2).
        this.adapter = new CarListAdapter(new CarListClickListener(this, 0));
        ActivityCarListBinding binding = this.getDataBinding();
        ImageView ivBack = binding.ivBack;
        BuildersKt.setDebouncedClick(ivBack, new CarListClickListener(this, 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        CarListAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        ShapeFrameLayout layoutAdd = binding.layoutAdd;
        BuildersKt.setDebouncedClick(layoutAdd, new CarListClickListener(this, 2));
        CarListAdapter adapter1 = this.adapter;
        adapter1.setList(SavedCars.load());
    }
}
