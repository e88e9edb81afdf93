/*
 * Opens one of two tool screens from LifeFragment. Kind 0 starts FlashLightActivity and every
 * other kind starts CompassActivity, with the fragment's host activity as the Intent context.
 */
package mapclick

import android.content.Intent
import com.welveno.map.ui.main.activity.CompassActivity
import com.welveno.map.ui.main.activity.FlashLightActivity
import com.welveno.map.ui.main.fragment.LifeFragment

/**
 * Takes no argument, so it can be handed to callers such as AdLoaderKt.loadRewardAd.
 */
class LifeFragmentToolLauncher(private val fragment: LifeFragment, private val kind: Int) :
    Any(), () -> Any {

    // Function.invoke
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                launch()
            }
            else -> {
                launch()
            }
        }
        return Unit
    }

    private fun launch() {
        when {
            kind != 0 -> {
                // fragment.activity is null after the fragment detaches, and building the Intent
                // then fails, so invoke expects an attached fragment.
                fragment.startActivity(Intent(fragment.activity, CompassActivity::class.java))
            }
            else -> {
                fragment.startActivity(Intent(fragment.activity, FlashLightActivity::class.java))
            }
        }
    }
}
