/*
 * Supplies the held Context as the value of a Koin single definition. The scope and parameter
 * arguments are cast but unused. Kind 0 returns the context cast to Application, which throws if
 * it is not one.
 */
package app.di

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ContextSingleLambda(
    private val context: Context,
    private val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        @Suppress("UNUSED_VARIABLE")
        val scope = first as org.koin.core.scope.Scope
        @Suppress("UNUSED_VARIABLE")
        val params = second as org.koin.core.parameter.ParametersHolder
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
