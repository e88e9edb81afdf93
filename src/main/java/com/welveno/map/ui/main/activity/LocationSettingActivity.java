/*
 * Manages saved addresses: a home, work and company slot plus a list of further addresses.
 * initView subscribes to four LiveData streams on a lazily created view model. initData builds the
 * list, asks the view model to load addresses and registers an activity-result launcher. Choosing
 * a slot opens the location search screen through startSearchActivity with a slot-specific type,
 * and the returned result goes to a callback bound to this activity.
 */
package com.welveno.map.ui.main.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.action.AddressSelectAction;
import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelCreator;

import ad.init.AdLoaderKt;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.core.state.MergedCallbacks;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.map.databinding.ActivityLocationSettingBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.AlwaysAddressAdapter;
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.ViewClickKt;

import kotlin.LazyKt;

import ids.ViewIdsHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.map.listener.AddressActionHandler;
import app.map.listener.DividerDecorationAction;
import app.map.listener.LocationSettingAction;

public final class LocationSettingActivity extends BaseActivity<ActivityLocationSettingBinding> {
    public static final int STABLE;
    public AlwaysAddressAdapter addressAdapter;
    /**
     * Assigned in initData. startSearchActivity uses it without a check, so it must not be called
     * before initData has run.
     */
    public ActivityResultLauncher launcher;
    /**
     * Stored before the search screen is launched, so it still holds the requested slot when the
     * result callback runs.
     */
    public int setType;
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 2));

    static {
        STABLE = 0;
    }

    /**
     * Maps the slot to the type extra sent to the search screen: 0 stays 0, 1 stays 1, 2 becomes 4
     * and any other value becomes 5. For example, slot 2 launches with TYPE_SET_TYPE 4 and slot 7
     * with 5.
     */
    public static final void startSearchActivity(LocationSettingActivity locationSettingActivity, int i) {
        locationSettingActivity.setType = i;
        if (i == 0) {
            Intent intent = new Intent(locationSettingActivity, (Class<?>) LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", 0);
            ActivityResultLauncher activityResultLauncher = locationSettingActivity.launcher;
            activityResultLauncher.launch(intent);
            return;
        }
        if (i != 1) {
            if (i != 2) {
                Intent intent2 = new Intent(locationSettingActivity, (Class<?>) LocationSearchActivity.class);
                intent2.putExtra("TYPE_SET_TYPE", 5);
                ActivityResultLauncher activityResultLauncher2 = locationSettingActivity.launcher;
                activityResultLauncher2.launch(intent2);
                return;
            }
            Intent intent3 = new Intent(locationSettingActivity, (Class<?>) LocationSearchActivity.class);
            intent3.putExtra("TYPE_SET_TYPE", 4);
            ActivityResultLauncher activityResultLauncher3 = locationSettingActivity.launcher;
            activityResultLauncher3.launch(intent3);
            return;
        }
        Intent intent4 = new Intent(locationSettingActivity, (Class<?>) LocationSearchActivity.class);
        intent4.putExtra("TYPE_SET_TYPE", 1);
        ActivityResultLauncher activityResultLauncher4 = locationSettingActivity.launcher;
        activityResultLauncher4.launch(intent4);
    }

    public final LocationSettingActivityViewModel getViewModel() {
        return (LocationSettingActivityViewModel) this.viewModel$delegate.getValue();
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_location_setting;
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initView() {
        ActivityLocationSettingBinding activityLocationSettingBinding = getDataBinding();
        // The three slot observers use shared static actions. Only the result stream gets an
        // action that holds this activity.
        getViewModel().homeLiveData.observe(this, new FunctionObserver(3, DividerDecorationAction.addressInstance));
        getViewModel().workLiveData.observe(this, new FunctionObserver(3, DividerDecorationAction.addressInstance2));
        getViewModel().companyLiveData.observe(this, new FunctionObserver(3, DividerDecorationAction.addressInstance3));
        getViewModel().resultLiveData.observe(this, new FunctionObserver(3, new LocationSettingAction(this, 0)));
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getDataBinding().topBar);
        immersionBar.init();
        AdLoaderKt.loadInterstitialAd(14, this, null, null);
        ImageView btnBack = getDataBinding().btnBack;
        ViewClickKt.setSafeClickListener(btnBack, new LocationSettingAction(this, 5));
        TextView btnAddAddress = getDataBinding().btnAddAddress;
        ViewClickKt.setSafeClickListener(btnAddAddress, new LocationSettingAction(this, 6));
        ActivityLocationSettingBinding activityLocationSettingBinding = getDataBinding();
        this.addressAdapter = new AlwaysAddressAdapter(this);
        RecyclerView recyclerView = activityLocationSettingBinding.recyclerView;
        AlwaysAddressAdapter alwaysAddressAdapter = this.addressAdapter;
        alwaysAddressAdapter.attachTo(recyclerView);
        AlwaysAddressAdapter alwaysAddressAdapter2 = this.addressAdapter;
        recyclerView.setAdapter(alwaysAddressAdapter2);
        // Loaded data comes back through the LiveData observers that initView registers.
        getViewModel().loadAddresses();
        // AndroidX requires registerForActivityResult to be called before the activity reaches the
        // started state, so this step must stay within setup.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MergedCallbacks(this, 9));
        this.launcher = registerForActivityResult;
        AlwaysAddressAdapter alwaysAddressAdapter3 = this.addressAdapter;
        // Only taps on these three child views inside a row go to the child-click handler below.
        // Taps elsewhere on a row go to the item-click handler.
        int[] iArr = {R.id.tv_edit, R.id.tv_delete, R.id.tv_add_address};
        alwaysAddressAdapter3.setChildClickViewIds(new ViewIdsHolder(iArr));
        AlwaysAddressAdapter alwaysAddressAdapter4 = this.addressAdapter;
        alwaysAddressAdapter4.setOnItemClick(new AddressSelectAction(this, 2));
        alwaysAddressAdapter4.setOnChildClick(new AddressActionHandler(this, 0));
    }
}
