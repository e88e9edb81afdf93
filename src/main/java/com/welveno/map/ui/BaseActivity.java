package com.welveno.map.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Screens bind their layout through data binding, get an immersive status bar unless they opt out,
 * and are registered on EventBus when they declare @Subscribe methods.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B dataBinding;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public boolean shouldUseImmersionBar() {
        return true;
    }

    /** The screens' binding, under the name some listeners read it. */
    public B getBinding() {
        return getDataBinding();
    }

    public B getDataBinding() {
        return dataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // With the activity as lifecycle owner, LiveData bound in the layout updates only while
        // this screen is started.
        dataBinding.setLifecycleOwner(this);
        if (shouldUseImmersionBar()) {
            // Dark status-bar text and icons, for screens with light backgrounds.
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        // Registration happens before the init hooks, so events posted from them already reach
        // this screen.
        if (EventBusRegistration.hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // EventBus only logs a warning when asked to unregister an object that was never
        // registered, so no check is needed here.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
