/*
 * Handles the memo editor buttons: kind 0 closes the screen, and any other kind validates the
 * input, saves the memo and closes. The whole memo list is loaded, changed in memory and written
 * back as one JSON value under TRAVEL_MEMO. A new memo is appended to the end, while an edited
 * memo replaces its stored entry in the same position. A refresh event is posted after each save.
 */
package app.map.listener

import android.view.View
import app.utils.*
import com.welveno.map.event.RefreshMemoEvent
import com.welveno.map.net.bean.TravelMemoBean
import com.welveno.map.ui.main.activity.TravelMemoAddActivity
import com.google.gson.Gson
import app.map.MmkvStore
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import ktx.showToast

class TravelMemoSaveListener(private val activity: TravelMemoAddActivity, private val kind: Int) : Function1<Any?, Any?>{
    override
fun invoke(p: Any?): Any? {
        onClick(p as View)
        return Unit
    }
         fun onClick(view: View){
             when(kind) {
                 0 -> {
                     activity.finish()
                 }
                 else -> {
                     // 保存数据
                     val title = activity.getBinding().etTitle.text?.toString()?.trim() ?: ""
                     val content = activity.getBinding().etContent.text?.toString()?.trim() ?: ""

                     if (title.isBlank())  {
                         showToast(activity, "请输入备忘录标题")
                         return
                     }
                     if (content.isBlank())  {
                         showToast(activity, "请输入备忘录内容")
                         return
                     }
                     // pageType 0 creates a new memo with updateTime 0; any other value edits
                     // activity.memo.
                     if(activity.pageType == 0) {
                         val t = activity.getBinding().etTitle.text?.toString()?.trim() ?: ""
                         val c = activity.getBinding().etContent.text?.toString()?.trim() ?: ""
                         val memo = TravelMemoBean(
                             title = t,
                             content = c,
                             createTime = System.currentTimeMillis(),
                             updateTime = 0
                         )
                         var memos: MutableList<TravelMemoBean>? = (TraveMemoViewModel.loadMemos() as List<TravelMemoBean>?)?.toMutableList()
                         // If the stored list is missing or empty, a new list is started, so the
                         // first memo is saved as a list of one.
                         if (memos.isNullOrEmpty()) {
                             memos = arrayListOf()
                         }
                         memos.add(memo)
                         MmkvStore.putValue(Gson().toJson(memos), "TRAVEL_MEMO")
                         // The event, with 0 for an add, is posted only after the write, so a
                         // receiver that reloads the store sees the new memo.
                         org.greenrobot.eventbus.EventBus.getDefault().post(RefreshMemoEvent(0))
                         activity.finish()
                     } else {
                         val t = activity.getBinding().etTitle.text?.toString()?.trim() ?: ""
                         val c = activity.getBinding().etContent.text?.toString()?.trim() ?: ""
                         val editing = activity.memo
                         // If no memo is being edited, nothing is saved and the screen stays open.
                         if (editing != null) {
                             // The replacement keeps the original createTime and sets updateTime
                             // to the current time.
                             val memo = TravelMemoBean(
                                 title = t,
                                 content = c,
                                 createTime = editing.createTime,
                                 updateTime = System.currentTimeMillis()
                             )
                             val memos: MutableList<TravelMemoBean>? = (TraveMemoViewModel.loadMemos() as List<TravelMemoBean>?)?.toMutableList()
                             // indexOf finds the position by equals against the stored entries,
                             // and the new memo goes into that same slot, so the list order is
                             // kept.
                             val index = memos?.indexOf(editing)
                             if (memos != null && index != null && index != -1) {
                                 memos[index] = memo
                                 MmkvStore.putValue(Gson().toJson(memos), "TRAVEL_MEMO")
                                 org.greenrobot.eventbus.EventBus.getDefault().post(RefreshMemoEvent(2))
                             }
                             // The screen closes even when the memo was not found and nothing was
                             // written.
                             activity.finish()
                         }
                     }
                 }
             }

         }
}
