/*
 * Serves NearbyPoiActivity both as the permission-request callback and as the click handler for
 * its list of places.
 */
package app.map.listener;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.action.AppLocation;
import com.amap.api.services.core.PoiItemV2;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.ui.main.activity.NearbyPoiActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class NearbyPoiCallbacks implements RequestCallback, OnItemClickListener {
    public final NearbyPoiActivity activity;

    public NearbyPoiCallbacks(NearbyPoiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        AppLocation appLocation = NearbyPoiActivity.Companion;
        NearbyPoiActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This runs the same way whatever the outcome, since the granted flag and the lists are
        // not read. init is called on the shared AppLocation before startLocation.
        AppLocation.getInstance().init(activity, activity, Boolean.TRUE);
        AppLocation.getInstance().startLocation();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppLocation appLocation = NearbyPoiActivity.Companion;
        NearbyPoiActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // adapter is a late-initialised property: reading it before it is set throws
        // UninitializedPropertyAccessException naming mAdapter.
        BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
        if (baseQuickAdapter2 != null) {
            // position indexes the adapter's data directly, so it must be within bounds, and the
            // item is cast to PoiItemV2.
            activity.openNavigation((PoiItemV2) baseQuickAdapter2.getData().get(position));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
