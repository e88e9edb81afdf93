package app.callback

import kotlin.jvm.internal.Lambda
import lookup.TypeLookup
import types.ClassRef

object ResultMapper : Lambda<Any?>(1), (ClassRef) -> Any? {
    override fun invoke(p1: ClassRef): Any? = TypeLookup.find(p1)
}
