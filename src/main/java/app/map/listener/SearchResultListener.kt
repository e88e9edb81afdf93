/*
 * Serves SearchActivity in two roles. As an activity-result callback, it reads the address chosen
 * on a search screen, places it in the main view model slot picked by TYPE_SET_TYPE, and saves it.
 * As a list click listener, it opens NavDestinationActivity for the tapped row. For type 0 the
 * rows are fresh POI results, which are first recorded as search history; other types read rows
 * that are already SearchHistoryBean entries.
 */
package app.map.listener

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.db.table.SearchHistoryBean
import com.welveno.map.event.DeleteSearchHistoryEvent
import com.welveno.map.net.bean.AddressBean
import com.welveno.map.ui.main.activity.NavDestinationActivity
import com.welveno.map.ui.main.activity.SearchActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SearchResultListener(
  private val activity: SearchActivity,
  private val type: Int
) : OnItemClickListener,
  ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    // -1 is Activity.RESULT_OK; any other result code, such as a cancelled search, changes
    // nothing.
    when (result.resultCode) {
            -1 -> {
                // setType is null only when the result has no Intent; a missing extra yields 0,
                // which falls into the first branch.
                val setType = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
                val addressBean = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                val mainViewModel = activity.mainViewModel
                // Each set type maps to a kind code for toAlwaysAddress: 0 to 0, 1 to 1, 4 to 2
                // and 5 to 3. Set types 2, 3 and any others are ignored.
                if (setType != null && setType == 0) {
                    // The converted address is published to the LiveData first and then read back
                    // for saving, so the saved object is the one observers receive.
                    mainViewModel.listLiveData.value = mainViewModel.toAlwaysAddress(addressBean, 0)
                    activity.mainViewModel.saveAddress(activity.mainViewModel.listLiveData.value as AlwaysAddressBean)
                } else if (setType != null && setType == 1) {
                    mainViewModel.addressLiveData.value = mainViewModel.toAlwaysAddress(addressBean, 1)
                    activity.mainViewModel.saveAddress(activity.mainViewModel.addressLiveData.value as AlwaysAddressBean)
                } else if (setType != null && setType == 4) {
                    mainViewModel.selectedLiveData.value = mainViewModel.toAlwaysAddress(addressBean, 2)
                    activity.mainViewModel.saveAddress(activity.mainViewModel.selectedLiveData.value as AlwaysAddressBean)
                } else if (setType != null && setType == 5) {
                    (mainViewModel.resultLiveData.value as ArrayList<AlwaysAddressBean>?)?.add(mainViewModel.toAlwaysAddress(addressBean, 3))
                    // For set type 5, the address is appended to resultLiveData's list without
                    // setting value, so observers get no new notification. A null list appends
                    // nothing, yet a fresh conversion is still saved.
                    activity.mainViewModel.saveAddress(activity.mainViewModel.toAlwaysAddress(addressBean, 3))
                }
            }
            else -> return
        }
  }
  
  override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (type) {
            // Rows are cast to PoiItemV2 here and to SearchHistoryBean in the other branch, so
            // type must match the adapter this listener is attached to.
            0 -> {
                val adapter = quickAdapter
                val poiItem = adapter.data[position] as PoiItemV2
                val address = "${poiItem.cityName}-${poiItem.adName}-${poiItem.snippet}"
                val searchHistoryBean = SearchHistoryBean(
                    poiItem.poiId,
                    poiItem.title,
                    address,
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude,
                    activity.travelType
                )
                val searchViewModel = activity.searchViewModel
                // The history insert runs asynchronously in the view model scope, so the event
                // below and the navigation start without waiting for it.
                searchViewModel.viewModelScope.launch {
                    searchViewModel.insertDeleteSearchHistory(searchHistoryBean)
                }
                EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
                val intent = Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(
                        poiItem.latLonPoint.latitude,
                        poiItem.latLonPoint.longitude
                    )
                )
                intent.putExtra("DESTINATION_ADDRESS", address)
                intent.putExtra("DESTINATION_TITLE", poiItem.title)
                intent.putExtra("DESTINATION_POIID", poiItem.poiId)
                intent.putExtra("DESTINATION_COMEFORM", activity.comeFrom)
                activity.startActivity(intent)
            }
            /**
             * 处理搜索历史页面点击事件的处理
             */
            else -> {
                val adapter = quickAdapter
                val historyBean = adapter.data[position] as SearchHistoryBean
                val intent = Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(historyBean.lat, historyBean.lng)
                )
                intent.putExtra("DESTINATION_ADDRESS", historyBean.searchAddress)
                intent.putExtra("DESTINATION_TITLE", historyBean.searchName)
                intent.putExtra("DESTINATION_POIID", historyBean.poiId)
                // History taps always send comeFrom 1, whereas fresh results pass the activity's
                // own comeFrom.
                intent.putExtra("DESTINATION_COMEFORM", 1)
                activity.startActivity(intent)
            }
        }
  }
}
