/*
 * Supplies Koin with ProcessLifecycleOwner's lifecycleScope, a scope tied to the whole app process
 * rather than to any single screen.
 */
package app.bootstrap

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 全局协程作用域定义 — 绑定 ProcessLifecycleOwner 的 lifecycleScope 给上层用。
 */
class LifecycleScopeDefinition(idx: Int) : Lambda<CoroutineScope>(idx), (Scope, ParametersHolder) -> CoroutineScope {

    companion object {
        /**
         * The constructor value is passed to Lambda as its arity, which is 2 for the scope and
         * parameters arguments.
         */
        @JvmField val definition = LifecycleScopeDefinition(2)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope =
        ProcessLifecycleOwner.get().lifecycleScope
}
