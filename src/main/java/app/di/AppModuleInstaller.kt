package app.di

import android.app.Application
import android.content.Context
import org.koin.core.definition.BeanDefinition
import app.callback.c
import com.bumptech.glide.d
import com.welveno.map.App
import kotlin.jvm.internal.Lambda
import r6.r_2
import org.koin.core.module.Module

internal class AppModuleInstaller(app: App, private val kind: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {

    private val context: Context = app

    fun configure(module: f9.a_2) {
        val factory = c.Singleton
        val qualifier = org.koin.core.registry.ScopeRegistry.e

        // Kind 0 registers an Application singleton and also maps it under Context. Any other kind
        // registers a plain Context singleton instead.
        when (kind) {
            0 -> {
                val definition = BeanDefinition(
                    qualifier,
                    Application::class,
                    ContextSingleLambda(context, 0),
                    factory
                )

                val definitionFactory = Module.b(definition, module)

                // The factory is added to module.c only when module.a is set. The Context mapping
                // further down is stored either way.
                if (module.a) {
                    module.c.add(definitionFactory)
                }

                // The Application definition is also registered under Context
                val interfaceType = Context::class
                // Adds Context to the definition's bound types, so one single instance answers
                // lookups for both Application and Context.
                definition.f = r_2.N(definition.f, interfaceType)

                val mapping = d.e(
                    interfaceType,
                    definition.c,
                    definition.a
                )

                module.d_3[mapping] = definitionFactory
            }

            else -> {
                val definition2 = BeanDefinition(
                    qualifier,
                    Context::class,
                    ContextSingleLambda(context, 1),
                    factory
                )

                val factory2 = Module.b(definition2, module)

                if (module.a) {
                    module.c.add(factory2)
                }
            }
        }
    }

    /**
     * Both branches are identical; kind only changes what configure registers.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> configure(p1 as f9.a_2)
            else -> configure(p1 as f9.a_2)
        }
    }
}
