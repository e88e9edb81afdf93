/*
 * Handles the search key on the special search input. An empty box shows the history view again
 * and reruns the mode-based search, while typed text hides the history and runs a keyword search.
 * Other editor actions are ignored.
 */
package app.map.listener

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.welveno.map.databinding.ActivitySpecialSearchBinding
import com.welveno.map.ui.main.activity.SpecialSearchActivity

class SearchEditorActionListener(private val binding: ActivitySpecialSearchBinding, private val activity: SpecialSearchActivity) : TextView.OnEditorActionListener {
    override
fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEARCH ){
            if(binding.mustSearchEt.text.toString().length == 0){
                // firstLoad records which of the two states is showing; the other listeners read
                // it to decide whether history results may replace the list.
                activity.firstLoad = true
                binding.mustHistoryAny.visibility = View.VISIBLE
                activity.getViewModel().search(activity.travelMode)
            }else{
                activity.firstLoad = false
                binding.mustHistoryAny.visibility = View.GONE
                activity.searchKeyword((binding.mustSearchEt.text.toString()))
            }
            // 隐藏键盘
            val im = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            im.hideSoftInputFromWindow(activity.dataBinding.mustSearchEt.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false reports the action as not consumed, so the default handling still runs.
        return false
    }
}
