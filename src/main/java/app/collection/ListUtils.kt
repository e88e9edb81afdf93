/*
 * listOf gives a fixed-size list backed by the array; singletonListOf gives an immutable list of
 * one element.
 */
package app.collection

object ListUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)
}
