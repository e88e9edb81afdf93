package init

import androidx.fragment.app.Fragment
import extra.ExtraInfo

/**
 * Lazy initializers of fragments; kind selects the value. Kind 17: the ids the 我的 page's
 * extra-info request is made with (the app's package and the "android" client, as the about screen
 * uses). MyFragment creates a kind 16 lazy it never reads.
 */
class InitializerFunction(private val fragment: Fragment, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 17, kind 16 included, throws when its lazy is first read.
     */
    override fun invoke(): Any = when (kind) {
        // requireContext throws if the fragment is not attached when the lazy is first read.
        17 -> ExtraInfo(fragment.requireContext().packageName, "android")
        else -> throw IllegalArgumentException("InitializerFunction kind $kind")
    }
}
