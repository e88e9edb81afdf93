/*
 * Gives data-bound fragments a fixed setup order. onCreateView inflates the layout. onViewCreated
 * sets the status bar, registers with EventBus when the subclass has @Subscribe methods, then runs
 * initView and initData. The first onResume runs loadData. initView and initData run again each
 * time the view is recreated; loadData does not.
 */
package com.welveno.map.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab and page fragments: data-bound layout, EventBus registration for @Subscribe methods, and
 * loadData once, the first time the fragment is shown.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private B dataBinding;
    /**
     * An instance field that is not saved in the state bundle, so only a newly created fragment
     * instance loads again.
     */
    private boolean dataRequested;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public boolean shouldUseImmersionBar() {
        return true;
    }

    public B getDataBinding() {
        return dataBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Binding to the view lifecycle, not the fragment's, stops observers when the view is
        // destroyed, for example on the back stack.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shouldUseImmersionBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        // onViewCreated can run again for the same instance after its view is rebuilt, and
        // EventBus throws when the same object is registered twice; the isRegistered check
        // prevents that.
        if (EventBusRegistration.hasSubscribers(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataRequested) {
            dataRequested = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
