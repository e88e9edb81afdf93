package com.welveno.map.ui.mine;

import android.widget.ImageView;

import com.allen.library.shape.ShapeTextView;
import com.welveno.map.databinding.ActivityContactServiceBinding;
import com.welveno.map.databinding.IncludeTitleBarBlackBinding;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import app.utils.BuildersKt;

import app.listener.ContactServiceClickListener;

/**
 * Contact screen using the shared black title-bar include.
 */
public final class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Unlike the other screens here, no status-bar view from the layout is passed to
        // ImmersionBar.
        immersionBar.transparentStatusBar();
        immersionBar.init();
        ActivityContactServiceBinding binding = this.getDataBinding();
        // The title and back button belong to the included bar, not the root binding.
        IncludeTitleBarBlackBinding barTitle1 = binding.titleBar;
        barTitle1.tvTitle.setText("联系客服");
        ImageView ivBack = barTitle1.ivBack;
        BuildersKt.setDebouncedClick(ivBack, new ContactServiceClickListener(this, 0));
        ShapeTextView mustSaveAny = binding.mustSaveAny;
        // One listener class handles both actions. The number passed picks back (0) or this button
        // (1).
        BuildersKt.setDebouncedClick(mustSaveAny, new ContactServiceClickListener(this, 1));
    }
}
