package com.welveno.map.ui.mine;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.LazyKt;


import org.koin.core.context.GlobalContext;
import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.welveno.android.extrainfo.ExtraInfoPresenter;
import com.welveno.map.databinding.ActivityAboutBinding;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import org.koin.core.Koin;

import app.utils.BuildersKt;

import app.listener.AboutCloseListener;
import app.listener.ExtraInfoLinkListener;

import extra.ExtraInfo;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import info.CacheInfo;

import initializer.ActivityInitializer;

import org.koin.core.component.KoinComponent;

/**
 * About screen showing a fixed version label, the cache size and an extra-info block that a
 * presenter fills from two sources.
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements KoinComponent {
    public final Lazy cacheInfo;
    public final Lazy extraInfo;

    public AboutActivity() {
        // Both lazies use synchronized mode, so each value is built at most once, even on
        // concurrent first reads, and nothing is built until initData reads it.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.cacheInfo = LazyKt.lazy(mode, new ActivityInitializer(this, 18));
        this.extraInfo = LazyKt.lazy(mode, new ActivityInitializer(this, 19));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(this.getDataBinding().rlTop);
        immersionBar.init();
        ActivityAboutBinding binding = this.getDataBinding();
        ImageView ivBack = binding.ivBack;
        BuildersKt.setDebouncedClick(ivBack, new AboutCloseListener(this));
        // The label is a fixed literal and does not follow the installed package version.
        binding.tvVersion.setText("v1.0.0 V6");
        String cacheSize = ((CacheInfo) this.cacheInfo.getValue()).getCacheSize();
        binding.tvCacheSize.setText(cacheSize);
        ExtraInfoLayout ebEmail = binding.extraInfoLayout;
        ExtraInfoPresenter aboutPresenter = new ExtraInfoPresenter(ebEmail);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Both sources are read from the same lazy value, so they always belong to one ExtraInfo
        // instance. Collection runs in this activity's lifecycle scope and is cancelled when it is
        // destroyed.
        aboutPresenter.collectExtraInfo(lifecycleScope, ((ExtraInfo) this.extraInfo.getValue()).infoSource, ((ExtraInfo) this.extraInfo.getValue()).linkSource, new ExtraInfoLinkListener(this));
    }
}
