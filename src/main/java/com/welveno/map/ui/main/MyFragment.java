/*
 * Builds a page of menu rows, a banner image, an optional extra-info panel and a feed ad, and
 * opens LocalWeatherActivity when a city-name event arrives while a jump is pending. Click wiring
 * and the extra-info panel are set up in initView; the ad is placed in loadData. The panel's
 * sources come from a lazily created ExtraInfo that is only built if the layout actually contains
 * the panel. The status-bar setup is reapplied against topBar on every resume.
 */
package com.welveno.map.ui.main;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ad.init.AdLoaderKt;

import app.ui.action.ExtraInfoClickHandler;
import action.FeedAdAction;
import app.ui.action.MenuClickListener;
import app.ui.action.HomeAndDividerLambda;

import org.koin.core.Koin;

import com.allen.library.shape.ShapeRelativeLayout;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.welveno.android.extrainfo.ExtraInfoPresenter;
import com.welveno.map.databinding.FragmentMyBinding;
import com.welveno.map.event.GetCityNameEvent;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.main.activity.LocalWeatherActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.ViewExt;

import extra.ExtraInfo;

import init.InitializerFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.koin.core.component.KoinComponent;

/**
 * Implements KoinComponent so that Koin lookups made through this fragment resolve against the
 * container returned by getKoin.
 */
public final class MyFragment extends BaseFragment<FragmentMyBinding> implements KoinComponent {
    /**
     * Resolved at most once, even across threads, because of SYNCHRONIZED mode. initView casts its
     * value to ExtraInfo, so the initializer must produce an ExtraInfo or that cast throws.
     */
    public final Lazy cityWeatherLazy;
    /**
     * Gates the city event. The activity opens only while this is true, and the flag is cleared
     * before startActivity so that a second matching event does not open it again.
     */
    public boolean pendingCityJump;

    public MyFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The first lazy value is created but not kept.
        LazyKt.lazy(lazyThreadSafetyMode, new InitializerFunction(this, 16));
        this.cityWeatherLazy = LazyKt.lazy(lazyThreadSafetyMode, new InitializerFunction(this, 17));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getCityNameEvent(GetCityNameEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Both conditions must hold. An empty city such as "" is ignored even when a jump is
        // pending, and the flag stays set, so a later non-empty event can still open the screen.
        if (event.getCity().length() > 0 && this.pendingCityJump) {
            this.pendingCityJump = false;
            Intent intent = new Intent(getActivity(), (Class<?>) LocalWeatherActivity.class);
            intent.putExtra("cityName", event.getCity());
            startActivity(intent);
        }
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // Returns the process-wide Koin instance. GlobalContext must already be started, or get()
        // throws.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        FragmentMyBinding dataBinding = getDataBinding();
        FragmentMyBinding fragmentMyBinding = dataBinding;
        ShapeRelativeLayout llFeedback = fragmentMyBinding.llFeedback;
        Intrinsics.checkNotNullExpressionValue(llFeedback, "llFeedback");
        // Each row gets its own MenuClickListener built with this fragment and a distinct integer
        // (1, 3, 4, 5, 6). Only that argument tells the rows apart.
        ViewExt.onClick(llFeedback, new MenuClickListener(this, 1));
        TextView llService = fragmentMyBinding.llService;
        Intrinsics.checkNotNullExpressionValue(llService, "llService");
        ViewExt.onClick(llService, new MenuClickListener(this, 3));
        ShapeRelativeLayout llAbout = fragmentMyBinding.llAbout;
        Intrinsics.checkNotNullExpressionValue(llAbout, "llAbout");
        ViewExt.onClick(llAbout, new MenuClickListener(this, 4));
        ShapeRelativeLayout llUser = fragmentMyBinding.llUser;
        Intrinsics.checkNotNullExpressionValue(llUser, "llUser");
        ViewExt.onClick(llUser, new MenuClickListener(this, 5));
        ShapeRelativeLayout llPrivate = fragmentMyBinding.llPrivate;
        Intrinsics.checkNotNullExpressionValue(llPrivate, "llPrivate");
        ViewExt.onClick(llPrivate, new MenuClickListener(this, 6));
        ImageView btnBanner = fragmentMyBinding.btnBanner;
        Intrinsics.checkNotNullExpressionValue(btnBanner, "btnBanner");
        // The banner uses a shared constant handler rather than a listener built with this
        // fragment.
        ViewExt.onClick(btnBanner, HomeAndDividerLambda.HOME_CLICK);
        // The panel is looked up by id, so it may be absent. When it is absent, the whole
        // extra-info setup is skipped and cityWeatherLazy is never initialised, because this is
        // its only reader.
        ExtraInfoLayout layout = (ExtraInfoLayout) fragmentMyBinding.getRoot().findViewById(R.id.extraInfoLayout);
        if (layout != null) {
            ExtraInfoPresenter extraInfoPresenter = new ExtraInfoPresenter(layout);
            // Collection runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            Lazy lazy = this.cityWeatherLazy;
            // getValue is called twice, but both calls return the same instance, which is created
            // on the first call.
            extraInfoPresenter.collectExtraInfo(lifecycleScope, ((ExtraInfo) lazy.getValue()).infoSource,
                    ((ExtraInfo) lazy.getValue()).linkSource, new ExtraInfoClickHandler(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Runs on each resume with the host activity. requireActivity throws if the fragment is
        // detached.
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.statusBarView(getDataBinding().topBar);
        immersionBar.init();
    }

    @Override
    public final void loadData() {
        // Throws IllegalStateException when the fragment is not attached, so loadData must only
        // run while attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout flAd = getDataBinding().flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The ad goes into the flAd container of the current binding, with a FeedAdAction built
        // with this fragment passed alongside.
        AdLoaderKt.loadFeedAdDefault(requireActivity, flAd, new FeedAdAction(this, 1), 12);
    }
}
