package com.welveno.map.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.library.shape.ShapeTextView;
import com.welveno.map.databinding.ActivityFeedbackBinding;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import app.callbacks.DispatchLambda;

import app.dialog.TipClickListener;

import app.utils.BuildersKt;

import app.map.listener.EditTextWatcher;

/**
 * Feedback form with a content field and a commit button.
 */
public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(this.getDataBinding().rlTop);
        immersionBar.init();
        ActivityFeedbackBinding binding = this.getDataBinding();
        ImageView ivBack = binding.ivBack;
        // The number passed to DispatchLambda selects which action it runs for this click.
        BuildersKt.setDebouncedClick(ivBack, new DispatchLambda(this, 17));
        TextView etContent = binding.etContent;
        // The content watcher and the commit listener both receive this binding, so they act on
        // this screen's views, not on shared state.
        etContent.addTextChangedListener(new EditTextWatcher(3, binding, this));
        ShapeTextView btCommit = binding.btCommit;
        BuildersKt.setDebouncedClick(btCommit, new TipClickListener(7, binding, this));
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
