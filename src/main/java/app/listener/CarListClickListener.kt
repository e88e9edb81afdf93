/*
 * Routes car list screen events by the value it was built with. Value 1 closes the screen, and 0
 * treats the argument as a car id and opens the edit screen with it. Any other value loads a
 * reward ad.
 */
package app.listener

import android.content.Intent
import android.view.View

import mapui.UiActionLambda

import com.welveno.map.ui.mine.CarAddActivity
import com.welveno.map.ui.mine.CarListActivity

import ad.init.AdLoaderKt

class CarListClickListener(private val activity: CarListActivity, private val value: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (value) {
            // The casts fail if the argument type does not match the value: 0 expects a String,
            // and every other value expects a View.
            1 -> onClick(arg as View)
            0 -> {
                val id = arg as String
                val intent = Intent(activity, CarAddActivity::class.java)
                intent.putExtra("id", id)
                activity.startActivity(intent)
            }

            else -> onClick(arg as View)
        }


    }

    private fun onClick(view: View) {
        when (value) {
            1 -> activity.finish()

            else -> {
                AdLoaderKt.loadRewardAd(10, activity, UiActionLambda(activity, 10), null)
            }
        }
    }
}
