/*
 * Replaces every occurrence of one substring with another, callable statically from Java.
 */
package app.text

object StringHelper {
    @JvmStatic
    fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}
