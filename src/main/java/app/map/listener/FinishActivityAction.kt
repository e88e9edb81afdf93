/*
 * Closes the given LifePoiSearchActivity when a view is clicked; every type value, 0 or otherwise,
 * ends in finish().
 */
package app.map.listener

import android.view.View
import com.welveno.map.ui.main.activity.LifePoiSearchActivity

class FinishActivityAction(
  private val activity: LifePoiSearchActivity, private val type: Int
) : (View) -> Unit {
  override fun invoke(view: View) {
    when (type) {
            // 点击返回，关闭页面
            0 -> activity.finish()
            else -> activity.finish()
        }
  }
}
