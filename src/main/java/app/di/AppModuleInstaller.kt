/*
 * Registers a Koin singleton in a Module by building the BeanDefinition and SingleInstanceFactory
 * directly through Koin's internal APIs. Kind 0 registers Application and also maps Context to the
 * same factory. Any other kind registers only Context. Both supply the instance through
 * ContextSingleLambda wrapping the given App. invoke casts its argument to Module and calls
 * configure, so an instance can serve as a module declaration block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di

import android.app.Application
import android.content.Context
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import com.welveno.map.App
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal class AppModuleInstaller(app: App, private val kind: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The App is kept as a plain Context; ContextSingleLambda kind 0 casts it back to Application.
     */
    private val context: Context = app

    fun configure(module: Module) {
        val factory = Kind.Singleton
        val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier

        when (kind) {
            0 -> {
                val definition = BeanDefinition(
                    qualifier,
                    Application::class,
                    null,
                    ContextSingleLambda(context, 0) as org.koin.core.definition.Definition<Application>,
                    factory
                )

                // indexPrimaryType puts the factory in the module under the definition's primary
                // type, here Application.
                val definitionFactory = SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }

                // The factory is added to module.eagerInstances only when module._createdAtStart is
                // set. The Context mapping further down is stored either way.
                if (module._createdAtStart) {
                    module.eagerInstances.add(definitionFactory)
                }

                // The Application definition is also registered under Context
                val interfaceType = Context::class
                // Adding Context to secondaryTypes records it on the definition. The mapping below
                // makes Context lookups resolve to this same factory, so both types yield one
                // shared instance.
                definition.secondaryTypes = definition.secondaryTypes + interfaceType

                val mapping = indexKey(
                    interfaceType,
                    definition.qualifier,
                    definition.scopeQualifier
                )

                module.mappings[mapping] = definitionFactory
            }

            else -> {
                val definition2 = BeanDefinition(
                    qualifier,
                    Context::class,
                    null,
                    ContextSingleLambda(context, 1) as org.koin.core.definition.Definition<Context>,
                    factory
                )

                val factory2 = SingleInstanceFactory(definition2).also { module.indexPrimaryType(it) }

                // Kind 1 adds no secondary mapping, so only Context resolves to this definition.
                if (module._createdAtStart) {
                    module.eagerInstances.add(factory2)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Both branches are the same; an argument that is not a Module makes the cast throw.
            0 -> configure(p1 as Module)
            else -> configure(p1 as Module)
        }
    }
}
