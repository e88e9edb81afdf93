/*
 * Call inflate before bind: inflate keeps the new view, and bind fills that view from the bean.
 * Every lookup allows a missing id, so a template without a title, button, mark or logo just skips
 * that part.
 */
package ad.view

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jsddx.angelmap.R
import com.welveno.android.ad.repository.model.FeedBean

/**
 * Builds a self-served feed ad's template view (one of layout_template_feed_1..7) and fills it
 * from its FeedBean: title, intro, button, the ad network's mark and the logo.
 */
class FeedViewBuilder {

    /**
     * Holds only the view from the latest inflate, so a later inflate sends bind's writes to the
     * new view.
     */
    private var view: View? = null

    fun inflate(inflater: LayoutInflater, layoutRes: Int): View =
        inflater.inflate(layoutRes, null).also { view = it }

    fun bind(activity: Activity, bean: FeedBean) {
        // If inflate was never called, bind returns and fills nothing.
        val root = view ?: return
        root.findViewById<TextView?>(R.id.ad_title)?.text = bean.title
        root.findViewById<TextView?>(R.id.ad_content)?.text = bean.intro
        root.findViewById<TextView?>(R.id.button_link)?.let { button ->
            button.text = bean.buttonText
            // A null, empty or unreadable color keeps the button's own text color.
            parseColor(bean.buttonTextColor)?.let { button.setTextColor(it) }
        }
        root.findViewById<TextView?>(R.id.adn_logo)?.let { adn ->
            val icon = when (bean.adPlatform) {
                FeedBean.ADN_GDT -> R.drawable.ic_adn_gdt
                FeedBean.ADN_KS -> R.drawable.ic_adn_ks
                FeedBean.ADN_CSJ -> R.drawable.ic_adn_csj
                FeedBean.ADN_BAIDU -> R.drawable.ic_adn_baidu
                else -> -1
            }
            // An unknown platform maps to -1, which hides the mark.
            if (icon == -1) {
                adn.visibility = View.GONE
            } else {
                adn.visibility = View.VISIBLE
                // Sets the mark as the start drawable at its natural size, with no other
                // drawables.
                adn.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            }
        }
        root.findViewById<ImageView?>(R.id.image_ad_logo)?.let { logo ->
            // A missing logo URL hides the logo, so no load is made.
            if (bean.logoUrl.isNullOrEmpty()) {
                logo.visibility = View.GONE
            } else {
                logo.visibility = View.VISIBLE
                Glide.with(activity).load(bean.logoUrl).centerCrop().into(logo)
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot read, and that comes back
     * as null here.
     */
    private fun parseColor(color: String?): Int? =
        try {
            if (color.isNullOrEmpty()) null else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
}
