/* Stand-in for AMap's com.amap.api.navi.AmapNaviPage (its route and navigation screens need the native engine): opens AmapRouteActivity, a plain screen showing the route's ends and mode. */
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * The callback, waypoints and page type are ignored here, whereas the SDK routes through the
     * waypoints and reports navigation events to the callback.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Intent intent = new Intent(context, AmapRouteActivity.class);
        intent.putExtra(AmapRouteActivity.EXTRA_START, describe(params.getStart(), "我的位置"));
        intent.putExtra(AmapRouteActivity.EXTRA_END, describe(params.getEnd(), ""));
        intent.putExtra(AmapRouteActivity.EXTRA_MODE, params.getNaviType() != null ? params.getNaviType().name() : AmapNaviType.DRIVER.name());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String describe(Poi poi, String fallback) {
        if (poi == null) {
            return fallback;
        }
        String name = poi.getName() != null ? poi.getName() : "";
        return poi.getCoordinate() == null ? name
                : String.format(java.util.Locale.ROOT, "%s (%.6f, %.6f)", name, poi.getCoordinate().latitude, poi.getCoordinate().longitude);
    }
}
