package styling

import android.graphics.Color
import com.allen.library.helper.ShapeBuilder
import com.welveno.android.ad.repository.model.InsertBean

/**
 * Gives a self-served interstitial's button the ad's colours (kind 4): its fill from buttonColor
 * and its border from buttonBorderColor; a colour that does not parse leaves the layout's one.
 */
class ButtonStyleApplier(
    private val insertBean: InsertBean,
    private val kind: Int,
) : (ShapeBuilder) -> Unit {
    override fun invoke(attributeSetData: ShapeBuilder) {
        // Each colour is applied alone, so a bad fill still lets the border through, and the other
        // way round.
        parseColor(insertBean.buttonColor)?.let { attributeSetData.solidColor = it }
        parseColor(insertBean.buttonBorderColor)?.let { attributeSetData.strokeColor = it }
    }

    companion object {
        /** The colour of a "#RRGGBB"-style string, or null when it is empty or does not parse. */
        @JvmStatic
        fun parseColor(color: String?): Int? =
            try {
                // Accepts #RRGGBB and #AARRGGBB; for example "#FF0000" gives 0xFFFF0000.
                if (color.isNullOrEmpty()) null else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                // Text that does not parse throws IllegalArgumentException, turned into null here.
                null
            }
    }
}
