/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package app.ui.action

import androidx.fragment.app.Fragment

class FragmentSupplier : () -> Fragment {
    override operator fun invoke(): Fragment = fragment

    val caseIndex: Int

    val fragment: Fragment

    constructor(fragment: Fragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }
}
