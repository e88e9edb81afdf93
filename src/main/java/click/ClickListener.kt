/*
 * Handles a tap on a special-search result row, whatever the kind. It takes the activity from the
 * adapter's holder cache, loads a reward ad, and in the ad callback opens AMap's route page to the
 * tapped result.
 */
package click

import ad.init.AdLoaderKt
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.welveno.map.ui.adapter.SpecialSearchAdapter
import search.SearchResultItem

/**
 * Row clicks of the lists; kind 6: a special-search result, which (after a reward ad) opens the
 * route to it in the screen's travel mode (0 drives, 1 rides, 2 walks).
 */
class ClickListener(
    private val kind: Int,
    private val adapter: Any,
    private val item: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                // With no cached holder, or no activity in it, the tap does nothing.
                val activity = (adapter as SpecialSearchAdapter).holderCache?.activity ?: return
                val result = item as SearchResultItem
                // The route page is opened only inside the lambda passed to loadRewardAd, not
                // directly here.
                AdLoaderKt.loadRewardAd(10, activity, {
                    val end = Poi(result.title, LatLng(result.latitude, result.longitude), result.poiId)
                    // Any travel mode other than 1 or 2, such as 0 or 5, falls back to driving.
                    val type = when (activity.travelMode) {
                        2 -> AmapNaviType.WALK
                        1 -> AmapNaviType.RIDE
                        else -> AmapNaviType.DRIVER
                    }
                    // Only the end point is given; the start and the waypoints are passed as null.
                    AmapNaviPage.getInstance().showRouteActivity(activity, AmapNaviParams(null, null, end, type, AmapPageType.NAVI), null)
                }, null)
            }
        }
    }
}
