package app.callback

import kotlin.jvm.internal.Lambda
import lookup.TypeLookup
import kotlin.reflect.KClass

object ResultMapper : Lambda<Any?>(1), (KClass) -> Any? {
    override fun invoke(p1: KClass): Any? = TypeLookup.find(p1)
}
