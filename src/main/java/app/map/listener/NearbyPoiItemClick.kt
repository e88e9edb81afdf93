package app.map.listener

import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.map.ui.main.activity.NearbyPoiActivity

/** A tap on a place of the nearby list opens its destination card. */
class NearbyPoiItemClick(private val activity: NearbyPoiActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.openNavigation(adapter.data[position] as PoiItemV2)
    }
}
