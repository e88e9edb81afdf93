/*
 * Either configures list dividers or absorbs address callbacks, depending on the constructor's
 * type. Type 1 makes a grid divider, and type 0 or any type outside 0 to 4 makes a vertical one.
 * Types 2 to 4 only cast data to AlwaysAddressBean and do nothing more. The companion holds one
 * shared instance each for types 2, 3 and 4.
 */
package app.map.listener

import divider.DividerStyle
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.views.divider.DefaultDecoration

class DividerDecorationAction(
  private val type: Int
) : (Any) -> Unit {
  fun createDivider(decoration: DefaultDecoration) {
    decoration.apply {
      if (type == 1) {
                style = DividerStyle.GRID
                setDivider(12)
            } else {
                style = DividerStyle.VERTICAL
                setDivider(12)
            }
    }
  }
  
  override fun invoke(data: Any) {
    when (type) {
            0 -> createDivider(data as DefaultDecoration)
            1 -> createDivider(data as DefaultDecoration)
            // 常用地址回调，不做处理
            2 -> data as AlwaysAddressBean
            3 -> data as AlwaysAddressBean
            4 -> data as AlwaysAddressBean
            else -> createDivider(data as DefaultDecoration)
        }
  }
  
  companion object {
    @JvmField val addressInstance = DividerDecorationAction(2)
    
    @JvmField val addressInstance2 = DividerDecorationAction(3)
    
    @JvmField val addressInstance3 = DividerDecorationAction(4)
  }
}
