/*
 * A single listener class whose kind picks the behaviour. Kind 0 only casts its argument to a
 * list, and every other kind treats the argument as the clicked View and passes it to onClick.
 */
package app.map.listener

import android.view.View
import com.welveno.map.event.DeleteSearchHistoryEvent
import com.welveno.map.ui.main.activity.SearchActivity

class SearchActivityClickListener(private val activity: SearchActivity, private val kind: Int) : Function1<Any?, Any?>{
    override
fun invoke(p: Any?): Any? {
        if(kind == 0) {
            var histories = p as List<*>
        } else {
            onClick(p as View)
        }
        return Unit
    }
                /**
                 * Kind 1 closes the screen and kind 2 posts a delete-history event. Kinds 3 and 4
                 * open the collection screen with type 0 or 2, and any other kind falls back to
                 * type 1. Each of these collection calls carries its own prompt about a location
                 * that has not been added.
                 */
                fun onClick(view: View){
                    when(kind) {
                        1 -> {
                            activity.finish()
                        }
                        2 -> {
                            org.greenrobot.eventbus.EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
                        }
                        3 -> {
                            SearchActivity.navigateToCollection(activity, 0, "暂未添加家地点信息")
                        }
                        4 -> {
                            SearchActivity.navigateToCollection(activity, 2, "暂未添加学校地点信息")
                        }
                        else -> {
                            SearchActivity.navigateToCollection(activity, 1, "暂未添加公司地点信息")
                        }
                    }
                }
}
