/*
 * Click handler shared by three tab UIs, chosen by kind. Kind 0 drives a HomeTabAdapter's pager,
 * kind 1 a TravelTabAdapter's, and any other value the MainActivity pager. Each branch casts owner
 * to its own type, so owner and kind must match or a ClassCastException follows. Each branch acts
 * only when position differs from the current selection.
 */
package ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.ActivityMainBinding;
import com.welveno.map.ui.adapter.HomeTabAdapter;
import com.welveno.map.ui.adapter.TravelTabAdapter;
import com.welveno.map.ui.main.MainActivity;
import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel;

import ad.init.AdLoaderKt;

import app.ui.action.ActionRunnable;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    public TabClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                HomeTabAdapter homeAdapter = (HomeTabAdapter)this.owner;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                // Clicking the selected tab does nothing: with selectedPosition 2 and position 2
                // nothing changes. Otherwise the pager moves and the stored index is updated to
                // match.
                if (homeAdapter.selectedPosition != this.position) {
                    homeAdapter.viewPager.setCurrentItem(this.position);
                    homeAdapter.selectedPosition = this.position;
                }
                break;
            case 1:
                TravelTabAdapter travelAdapter = (TravelTabAdapter)this.owner;
                Intrinsics.checkNotNullParameter(travelAdapter, "this$0");
                // Same guard as the home branch, kept in selectedIndex; e.g. selectedIndex 0 and a
                // click on position 1 moves the pager to page 1.
                if (travelAdapter.selectedIndex != this.position) {
                    travelAdapter.viewPager.setCurrentItem(this.position);
                    travelAdapter.selectedIndex = this.position;
                }
                break;
            default:
                // 处理默认情况
                MainActivity activity = (MainActivity)this.owner;
                int tabIndex = MainActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Compares against the pager's live current item rather than a stored index. When
                // they differ, the pager jumps without smooth scrolling and the tab bar is updated
                // for the new position.
                if (this.position != ((ActivityMainBinding)activity.getDataBinding()).mustViewPager.getCurrentItem()) {
                    ((ActivityMainBinding)activity.getDataBinding()).mustViewPager.setCurrentItem(this.position, false);
                    activity.updateTabSelection(this.position);
                    TabSwitchInsertAdViewModel vm = activity.tabSwitchViewModel.getValue();
                    // switchCount is set to the new tab's position.
                    vm.switchCount = this.position;
                    // An interstitial load is requested only when shownAds returns true for this
                    // position. The position is also carried into an ActionRunnable that is handed
                    // to the loader.
                    if (activity.tabSwitchViewModel.getValue().shownAds.get(this.position, true)) {
                        AdLoaderKt.loadInterstitialAd(10, activity, new ActionRunnable(this.position, 0, activity), null);
                    }
                }
        }
    }
}
