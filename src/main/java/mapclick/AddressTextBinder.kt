/*
 * Writes one of three address labels on the location setting screen from an AlwaysAddressBean and
 * sets its color. Kind 0 fills the home label, kind 1 the company label and any other kind the
 * school label. invoke casts its argument to a nullable bean, and bindAddress does the work.
 */
package mapclick

import android.graphics.Color
import com.welveno.map.databinding.FragmentLocationSettingBinding
import com.welveno.map.db.table.AlwaysAddressBean

class AddressTextBinder(
    private val binding: FragmentLocationSettingBinding, private val kind: Int
) : Any(), (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                bindAddress(arg as AlwaysAddressBean?)
            }
            1 -> {
                bindAddress(arg as AlwaysAddressBean?)
            }
            else -> {
                bindAddress(arg as AlwaysAddressBean?)
            }
        }
        return Unit
    }

    private fun bindAddress(address: AlwaysAddressBean?) {
        when (kind) {
            1 -> {
                // In each branch a null bean leaves the label's text and color untouched.
                address?.let {
                    // A blank or whitespace-only searchAddress shows the placeholder text.
                    // Otherwise every hyphen is removed, so "A-B-C" shows as "ABC".
                    binding.tvCompanyAddress.text = it.searchAddress.ifBlank { "去添加" }.replace("-", "")
                    // The color comes from comparing the text just set with the placeholder:
                    // #999999 for the placeholder and #333333 for a real address.
                    binding.tvCompanyAddress.setTextColor(
                        if (binding.tvCompanyAddress.text.equals("去添加")) Color.parseColor("#999999") else Color.parseColor(
                            "#333333"
                        )
                    )
                }
            }
            !in 0..1 -> {
                address?.let {
                    binding.tvSchoolAddress.text = it.searchAddress.ifBlank { "去添加" }.replace("-", "")
                    binding.tvSchoolAddress.setTextColor(
                        if (binding.tvSchoolAddress.text.equals("去添加")) Color.parseColor("#999999") else Color.parseColor(
                            "#333333"
                        )
                    )
                }

            }
            0 -> {
                address?.let {
                    binding.tvHomeAddress.text = it.searchAddress.ifBlank { "去添加" }.replace("-", "")

                    binding.tvHomeAddress.setTextColor(
                        if (binding.tvHomeAddress.text.equals("去添加")) Color.parseColor("#999999") else Color.parseColor(
                            "#333333"
                        )
                    )
                }

            }
        }
    }
}
