/*
 * Shows the state of the saved-address slots on a main-screen binding each time it is invoked with
 * a value, with caseIndex, fixed at construction, choosing the slot. Indices 0 to 2 treat the
 * value as one nullable AlwaysAddressBean, and any other index treats it as a nullable list and
 * sets a label and an icon by its size.
 */
package app.ui.action

import android.view.View
import androidx.core.view.isVisible
import com.welveno.map.databinding.FragmentMainBinding
import com.welveno.map.db.table.AlwaysAddressBean
import com.jsddx.angelmap.R

class AddressViewUpdater : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                (value as AlwaysAddressBean?).updateAddressView(0)
            }

            1 -> {
                (value as AlwaysAddressBean?).updateAddressView(1)
            }

            2 -> {
                (value as AlwaysAddressBean?).updateAddressView(2)
            }

            else -> {
                // A null or empty list shows the add text and hides btn_go_local3; the ?. calls
                // skip any of these views that are not in the layout.
                val list = value as ArrayList<*>?
                if (list.isNullOrEmpty()) {
                    binding.tvAddAddress.text = "添加"
                    binding.ivAddress4.setImageResource(R.drawable.ic_address_4)
                    binding.root.findViewById<View>(R.id.btn_go_local3)?.isVisible = false
                    binding.root.findViewById<View>(R.id.tv_address_add3)?.isVisible = true
                } else {
                    // One entry keeps the first label and ic_address_4 but shows the go button;
                    // two or more entries, for example a size of 3, switch to the second label and
                    // ic_address_3.
                    if (list.size == 1) {
                        binding.tvAddAddress.setText("添加")
                        binding.ivAddress4.setImageResource(R.drawable.ic_address_4)
                    } else {
                        binding.tvAddAddress.setText("常去")
                        binding.ivAddress4.setImageResource(R.drawable.ic_address_3)
                    }
                    binding.root.findViewById<View>(R.id.btn_go_local3)?.isVisible = true
                    binding.root.findViewById<View>(R.id.tv_address_add3)?.isVisible = false
                }
            }
        }
    }

    /**
     * Picks the text view and go button of slot 0, 1 or 2, and any other type falls to slot 2. A
     * null bean shows the text and hides the button, and a non-null bean does the reverse.
     */
    private fun AlwaysAddressBean?.updateAddressView(type: Int) {
        fun toggleViews(shouldShowTextView: Boolean) {
            val (textView, imageView) =
                when (type) {
                    0 ->
                        binding.tvAddressAdd0 to
                            binding.root.findViewById<View>(R.id.btn_go_local0)

                    1 ->
                        binding.tvAddressAdd1 to
                            binding.root.findViewById<View>(R.id.btn_go_local1)

                    else ->
                        binding.tvAddressAdd2 to
                            binding.root.findViewById<View>(R.id.btn_go_local2)
                }
            with(textView) { isVisible = shouldShowTextView }
            imageView?.isVisible = !shouldShowTextView
        }
        toggleViews(this == null)
    }

    val caseIndex: Int

    val binding: FragmentMainBinding

    constructor(binding: FragmentMainBinding, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.binding = binding
    }
}
