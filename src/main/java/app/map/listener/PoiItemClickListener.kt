/*
 * Handles a tap on a POI row in LocationSearchActivity. The tapped PoiItemV2 becomes an address
 * string and an AddressBean, is announced on the default EventBus as an AddressBeanEvent and is
 * returned as the activity result, and then the activity finishes. Type 0 first appends the POI to
 * the history list for the current addressType and writes that whole list to the store as JSON;
 * other types skip history. The result carries TYPE_RESULT_DATA plus TYPE_SET_TYPE, which echoes
 * addressType and which SearchResultListener reads to pick the address slot.
 */
package app.map.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import app.map.MmkvStore
import app.http.GsonProvider
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.map.event.AddressBeanEvent
import com.welveno.map.net.bean.AddressBean
import com.welveno.map.ui.main.activity.LocationSearchActivity
import org.greenrobot.eventbus.EventBus

/**
 * 点击地点列表进行选中后逻辑
 */
class PoiItemClickListener(
  private val activity: LocationSearchActivity, private val type: Int
) : OnItemClickListener {
  override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (type) {
            /**
             * 点击地点列表进行选中后逻辑，并保存选中记录
             */
            0 -> {
                val adapter = quickAdapter
                // The row data is cast to PoiItemV2 without a check, so this listener must only be
                // attached to adapters holding PoiItemV2 items.
                val poiItem = adapter.data[position] as PoiItemV2
                // The address is city, district and snippet joined by hyphens: for cityName A,
                // adName B and snippet C it gives "A-B-C", and a null part appears as "null"
                // through the string template.
                val address = "${poiItem.cityName}-${poiItem.adName}-${poiItem.snippet}"
                val addressBean = AddressBean(
                    poiItem.title,
                    address,
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude,
                    poiItem.poiId
                )
                when (activity.addressType) {
                    0 -> activity.historyList.add(poiItem)
                    else -> activity.otherHistoryList.add(poiItem)
                }

                (if (activity.addressType == 0) activity.historyList else activity.otherHistoryList).let {
                    // The whole list is serialized with Gson and passed with addressType as text,
                    // the same string that LocationSearchSupplier removes from the store when
                    // clearing history.
                    MmkvStore.putValue(GsonProvider.gson.toJson(it), activity.addressType.toString())
                }
                val intent = Intent()
                intent.putExtra("TYPE_RESULT_DATA", addressBean)
                EventBus.getDefault().post(
                    AddressBeanEvent(
                        poiItem.title,
                        address,
                        poiItem.latLonPoint.latitude,
                        poiItem.latLonPoint.longitude,
                        poiItem.poiId,
                        activity.addressType
                    )
                )
                intent.putExtra("TYPE_SET_TYPE", activity.addressType)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            /**
             * 点击地点列表进行选中后逻辑
             */
            else -> {
                val adapter = quickAdapter
                val poiItem = adapter.data[position] as PoiItemV2
                val address = "${poiItem.cityName}-${poiItem.adName}-${poiItem.snippet}"
                val addressBean = AddressBean(
                    poiItem.title,
                    address,
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude,
                    poiItem.poiId
                )
                val intent = Intent()
                intent.putExtra("TYPE_RESULT_DATA", addressBean)
                EventBus.getDefault().post(
                    AddressBeanEvent(
                        poiItem.title,
                        address,
                        poiItem.latLonPoint.latitude,
                        poiItem.latLonPoint.longitude,
                        poiItem.poiId,
                        activity.addressType
                    )
                )
                intent.putExtra("TYPE_SET_TYPE", activity.addressType)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
  }
}
