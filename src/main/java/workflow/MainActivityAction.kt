/*
 * Wraps MainActivity.agreePrivacy as a no-argument callback. Every kind casts host to MainActivity
 * and calls it, so a host of any other type throws ClassCastException.
 */
package workflow

import com.welveno.map.ui.main.MainActivity

class MainActivityAction(private val host: ActivityHost, private val kind: Int) :
    Any(), () -> Any {

    override fun invoke() {
        when (kind) {
            0 -> {
                (host as MainActivity).agreePrivacy()
            }
            0 -> {
                (host as MainActivity).agreePrivacy()
            }
            else -> {
                (host as MainActivity).agreePrivacy()
            }
        }
    }
}
