/*
 * Supplies the process-wide lifecycle scope, typed as Any?, whose coroutines last as long as the
 * app process.
 */
package ad.splash

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

object LifecycleScopeProvider : Function0<Any?> {
    override fun invoke(): Any? =
        ProcessLifecycleOwner.get().lifecycleScope
}
