/*
 * Shows the user's saved addresses held in the view model's home, work, company and other
 * LiveData, and routes taps either to navigation or to a search screen that sets the address.
 * initView builds the list adapter, asks the view model to load addresses, registers the
 * activity-result launcher and wires every click handler. initData binds observers that write each
 * LiveData value into the layout. onResume reloads the addresses on every return to the
 * foreground. handleAddressClick reads the current LiveData values and needs the launcher from
 * initView whenever a slot is empty, while loadData fills the ad container.
 */
package com.welveno.map.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.core.state.MergedCallbacks;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ad.init.AdLoaderKt;

import com.amap.api.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.FragmentLocationSettingBinding;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.AlwaysAddressAdapter;
import com.welveno.map.ui.adapter.BaseListAdAdapter;
import com.welveno.map.ui.main.activity.LocationSearchActivity;
import com.welveno.map.ui.main.activity.NavDestinationActivity;
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel;
import com.jsddx.angelmap.R;

import kotlin.text.StringsKt;

import app.ui.action.AddressSelectAction;
import app.ui.action.FragmentSupplier;
import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelFactory;

import click.ViewClickKt;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;

import mapclick.AddressEditItemCallback;
import mapclick.AddressTextBinder;
import mapclick.FavoriteDeleteClickListener;
import mapclick.AddressEditClickHandler;
import mapclick.LocationSettingHandler;
import mapclick.LocationTypeClickListener;

import ids.ViewIdsHolder;

public final class LocationSettingFragment extends BaseFragment<FragmentLocationSettingBinding> {
    public static final int $stable = 0;
    /**
     * Built with LazyThreadSafetyMode.NONE, so nothing is synchronized: the view model is created
     * on the first getViewModel call, and that call must come from a single thread.
     */
    public final Lazy viewModelLazy;
    /**
     * Starts the search screen for a result, and the reply is handed to the MergedCallbacks
     * instance registered in initView.
     */
    public ActivityResultLauncher launcher;
    public AlwaysAddressAdapter addressAdapter;
    public int selectedType;

    public static final int DEFAULT_VALUE = 0;

    public LocationSettingFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 6);
        // Nothing is created here, because LazyKt.lazy defers the factory until getValue is first
        // called in getViewModel.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, fragmentSupplier, 6));
    }

    public final LocationSettingActivityViewModel getViewModel() {
        return (LocationSettingActivityViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_location_setting;
    }

    @Override
    public final void initData() {
        FragmentLocationSettingBinding fragmentLocationSettingBinding = getDataBinding();
        // The observers are bound to the fragment's view lifecycle, so they are removed when the
        // view is destroyed.
        getViewModel().homeLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(8, (Function1) new AddressTextBinder(fragmentLocationSettingBinding, 0)));
        getViewModel().workLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(8, (Function1) new AddressTextBinder(fragmentLocationSettingBinding, 1)));
        getViewModel().companyLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(8, (Function1) new AddressTextBinder(fragmentLocationSettingBinding, 2)));
        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(8, (Function1) new LocationSettingHandler(this, 0)));
    }

    @Override
    public final void initView() {
        // The status bar is set up here with dark icons, and topBar is given the status bar's
        // height as its top offset. init must come after the other calls because it applies the
        // settings made on the builder.
        com.gyf.immersionbar.ImmersionBar it = com.gyf.immersionbar.ImmersionBar.with(this);
        it.statusBarDarkFont(true);
        it.titleBar(this.getDataBinding().topBar);
        it.init();
        FragmentLocationSettingBinding fragmentLocationSettingBinding = getDataBinding();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // A new adapter is created each time the view is set up, using the host activity as its
        // context.
        this.addressAdapter = new AlwaysAddressAdapter(requireActivity);
        RecyclerView rvAddressList = fragmentLocationSettingBinding.recyclerView;
        AlwaysAddressAdapter alwaysAddressAdapter = this.addressAdapter;
        if (alwaysAddressAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        alwaysAddressAdapter.attachTo(rvAddressList);
        rvAddressList.setAdapter(alwaysAddressAdapter);
        // Only starts the load; the results reach the screen through the LiveData observers bound
        // in initData.
        getViewModel().loadAddresses();
        // registerForActivityResult is only allowed before the fragment is started. The launcher
        // is stored here because handleAddressClick fails if this field is still unset.
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MergedCallbacks(this, 11));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
        FragmentLocationSettingBinding fragmentLocationSettingBinding2 = getDataBinding();
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.btnAddAddress, new LocationSettingHandler(this, 1));
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.tvHomeAddress, new LocationSettingHandler(this, 2));
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.tvCompanyAddress, new LocationSettingHandler(this, 3));
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.tvSchoolAddress, new LocationSettingHandler(this, 4));
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.ivEditHomeAddress, new AddressEditClickHandler(this, fragmentLocationSettingBinding2, 0));
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.ivEditCompanyAddress, new AddressEditClickHandler(this, fragmentLocationSettingBinding2, 1));
        ViewClickKt.setOnDelayClick(fragmentLocationSettingBinding2.ivEditSchoolAddress, new AddressEditClickHandler(this, fragmentLocationSettingBinding2, 2));
        AlwaysAddressAdapter alwaysAddressAdapter2 = this.addressAdapter;
        if (alwaysAddressAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        // Only the edit icon in each row reports child clicks. Those clicks go to
        // AddressEditItemCallback, while a tap elsewhere on the row goes to AddressSelectAction.
        alwaysAddressAdapter2.setChildClickViewIds(new ViewIdsHolder(new int[]{R.id.iv_edit_address}));
        BaseListAdAdapter alwaysAddressAdapter4 = this.addressAdapter;
        if (alwaysAddressAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        alwaysAddressAdapter4.setOnItemClick(new AddressSelectAction(this, 4));
        alwaysAddressAdapter4.setOnChildClick(new AddressEditItemCallback(this));
    }

    @Override
    public final void onResume() {
        // Reloads on every resume, so the LiveData are refreshed each time the fragment comes back
        // to the foreground, not only when the view is first built.
        super.onResume();
        this.getViewModel().loadAddresses();
    }

    /**
     * Navigates to the saved address of the given slot, or opens the search screen to set it
     * when the slot holds no address yet.
     */
    public static final void handleAddressClick(LocationSettingFragment fragment, int i) {
        // setType is the value sent to the search screen as TYPE_SET_TYPE. Slot 0 and any unknown
        // slot keep 0, slot 1 sends 1, slot 2 sends 4, and slots 3 and 4 send 5.
        int setType = 0;
        AlwaysAddressBean bean;
        switch (i) {
            case 0:
                bean = (AlwaysAddressBean) fragment.getViewModel().homeLiveData.getValue();
                break;
            case 1:
                bean = (AlwaysAddressBean) fragment.getViewModel().workLiveData.getValue();
                setType = 1;
                break;
            case 2:
                bean = (AlwaysAddressBean) fragment.getViewModel().companyLiveData.getValue();
                setType = 4;
                break;
            case 3:
            case 4: {
                // slots 3 and 4 map to the first and second entry of the other addresses
                int index = i - 3;
                ArrayList others = (ArrayList) fragment.getViewModel().otherLiveData.getValue();
                // A null or empty list leaves bean null, so the search screen opens with type 5.
                if (others != null && !others.isEmpty()) {
                    ArrayList current = (ArrayList) fragment.getViewModel().otherLiveData.getValue();
                    Integer size = current != null ? Integer.valueOf(current.size()) : null;
                    Intrinsics.checkNotNull(size);
                    ArrayList latest;
                    // The index has to fall inside the list. With two other addresses, i=4 gives
                    // index 1 and size 2 >= 2, so the second entry is used. With only one, i=4
                    // fails the test, bean stays null and the search screen opens.
                    if (size.intValue() >= index + 1
                            && (latest = (ArrayList) fragment.getViewModel().otherLiveData.getValue()) != null) {
                        bean = (AlwaysAddressBean) latest.get(index);
                    } else {
                        bean = null;
                    }
                } else {
                    bean = null;
                }
                setType = 5;
                break;
            }
            default:
                bean = null;
        }
        // A bean counts as set only when its searchAddress has a non-whitespace character, so a
        // stored bean with a blank address is handled like a missing one.
        if (bean != null && !StringsKt.isBlank(bean.getSearchAddress())) {
            Intent intent = new Intent(fragment.getContext(), NavDestinationActivity.class);
            // The four extra keys are the interface NavDestinationActivity is started with, so
            // they must stay in step with whatever reads them there.
            intent.putExtra("DESTINATION_LATLNG", new LatLng(bean.getLat(), bean.getLng()));
            intent.putExtra("DESTINATION_ADDRESS", bean.getSearchAddress());
            intent.putExtra("DESTINATION_TITLE", bean.getSearchName());
            intent.putExtra("DESTINATION_POIID", bean.getPoiId());
            fragment.startActivity(intent);
        } else {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // whereas the navigation branch uses getContext.
            Intent intent = new Intent(fragment.requireContext(), LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", setType);
            ActivityResultLauncher launcher = fragment.launcher;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            // The result does not return here; it arrives in the MergedCallbacks callback
            // registered together with the launcher in initView.
            launcher.launch(intent);
        }
    }

    /**
     * Inflates a popup with edit and delete entries and shows it next to the anchor view. The edit
     * listener gets the window, this fragment, slot i and the bean, while the delete listener gets
     * only the window, the fragment and i.
     */
    public static final void showPopupMenu(LocationSettingFragment fragment, int i, View view, AlwaysAddressBean alwaysAddressBean) {
        View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_popup_menu, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, and true makes the
        // window focusable.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        View findViewById = inflate.findViewById(R.id.tv_edit);
        // A layout without tv_edit or tv_delete still shows the popup; it just has no handler for
        // that entry.
        if (findViewById != null) {
            findViewById.setOnClickListener(new LocationTypeClickListener(popupWindow, fragment, i, alwaysAddressBean));
        }
        View findViewById2 = inflate.findViewById(R.id.tv_delete);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new FavoriteDeleteClickListener(popupWindow, fragment, i));
        }
        // The x offset of -200 is in pixels, not dp, so how far the popup shifts left of the
        // anchor's left edge depends on screen density.
        popupWindow.showAsDropDown(view, -200, 0);
    }


    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout flAd = getDataBinding().flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // Puts a feed ad into this layout's flAd container, with the host activity as the context.
        AdLoaderKt.loadFeedAdDefault(requireActivity, flAd, null, 28);
    }

    @Override
    public final boolean shouldUseImmersionBar() {
        // Returns false, and initView sets up the status bar itself through ImmersionBar.
        return false;
    }
}
