/*
 * Dispatches on kind for the special search screen. Kind 0 receives the history list and shows it
 * in the adapter, and the other kinds handle the close button, a re-search and the three
 * travel-mode tabs.
 */
package app.map.listener

import android.view.View
import search.SearchResultItem
import com.welveno.map.db.table.SearchHistoryBean
import com.welveno.map.ui.main.activity.SpecialSearchActivity

class SpecialSearchClickListener(private val activity: SpecialSearchActivity, private val kind: Int) : Function1<Any?, Any?>{
    override
fun invoke(p: Any?): Any? {
        if(kind == 0) {
             var histories = p as List<SearchHistoryBean>?
            if(activity.firstLoad){
                activity.adapter.keyword = ""
                var itemsTemp: MutableList<SearchResultItem> = mutableListOf()
                for (h in histories!!){
                    // Each history entry becomes a result item that keeps the id, name,
                    // coordinates and address, with the three middle text fields empty and a
                    // trailing 0.
                    itemsTemp.add(SearchResultItem(h.poiId, h.searchName, h.lat, h.lng, "", "", "", h.searchAddress, 0))
                }
                activity.adapter.updateItems(itemsTemp)
            }
        } else {
            onClick(p as View)
        }
        return Unit
    }
         fun onClick(view: View){
             when(kind) {
                 1 -> {
                     activity.finish()
                 }
                 2 -> {
                     activity.getViewModel().search(activity.travelMode)
                 }
                 3 -> {
                     // The tabs map kind 3 to mode 0, kind 4 to mode 2 and any other kind to mode
                     // 1. The tabs are redrawn first, and the search is rerun only in the history
                     // state.
                     activity.travelMode = 0
                     activity.updateTravelModeTabs()
                     // 加载地址
                     if(activity.firstLoad){
                         activity.getViewModel().search(activity.travelMode)
                     }
                 }
                 4 -> {
                     activity.travelMode = 2
                     activity.updateTravelModeTabs()
                     // 加载地址
                     if(activity.firstLoad) {
                         activity.getViewModel().search(activity.travelMode)
                     }
                 }
                 else -> {
                     activity.travelMode = 1
                     activity.updateTravelModeTabs()
                     // 加载地址
                     if(activity.firstLoad){
                         activity.getViewModel().search(activity.travelMode)
                     }
                 }
             }


         }
}
