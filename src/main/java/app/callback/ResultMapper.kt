/*
 * Maps a Kotlin class reference to its full name through Koin's getFullName.
 */
package app.callback

import kotlin.jvm.internal.Lambda
import org.koin.ext.getFullName
import kotlin.reflect.KClass

object ResultMapper : Lambda<Any?>(1), (KClass<*>) -> Any? {
    override fun invoke(p1: KClass<*>): Any? = p1.getFullName()
}
