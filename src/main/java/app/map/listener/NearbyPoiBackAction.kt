/*
 * Finishes NearbyPoiActivity on any click; invoke forwards the view to handleClick, which ignores
 * it.
 */
package app.map.listener

import android.view.View
import com.welveno.map.ui.main.activity.NearbyPoiActivity

/**
 * 点击返回，关闭NearbyPoiActivity
 */
class NearbyPoiBackAction(
  private val activity: NearbyPoiActivity
) : (View) -> Unit {
  fun handleClick(binding: View) {
    activity.finish()
  }
  
  override fun invoke(view: View) {
    handleClick(view)
  }
}
