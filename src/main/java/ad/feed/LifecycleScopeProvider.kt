/*
 * On each call it returns the coroutine scope tied to the whole app process's lifecycle.
 */
package ad.feed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

internal object LifecycleScopeProvider : () -> LifecycleCoroutineScope {
    override fun invoke(): LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
}
