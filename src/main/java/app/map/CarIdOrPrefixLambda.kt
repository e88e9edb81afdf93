package app.map

import com.welveno.map.utils.CarBean
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 checks whether a [CarBean] has the given id; any other mode prepends the prefix to a line.
 */
internal class CarIdOrPrefixLambda(
    private val prefix: String,
    private val mode: Int
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(item: Any): Any {
        return when (mode) {
            // Mode 0 compares the bean's id with prefix. In the other branch `as` binds before
            // `+`, so item must be a String.
            0 -> (item as CarBean).id == prefix
            else -> prefix + item as String
        }
    }
}
