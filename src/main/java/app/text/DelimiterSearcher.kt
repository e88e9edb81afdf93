/*
 * Finds the first delimiter at or after a start index and returns it as an (index, length) pair,
 * or null when none occurs. A CharArray of delimiters is matched with indexOfAny, which gives a
 * length of 1. Any other value is taken as a list of strings.
 */
package app.text

internal typealias DelimiterMatch = Pair<Int, Int>

internal class DelimiterSearcher(
  private val delimiters: Any,
  private val ignoreCase: Boolean,
) : (CharSequence, Int) -> DelimiterMatch? {
  
  override fun invoke(sequence: CharSequence, fromIndex: Int): DelimiterMatch? = when (delimiters) {
    is CharArray ->
      sequence.indexOfAny(
        delimiters, fromIndex, ignoreCase
      ).let { index ->
        if (index >= 0) DelimiterMatch(index, 1) else null
      }
    else -> {
      @Suppress("UNCHECKED_CAST")
      val strings = delimiters as List<String>
      // A single case-sensitive string uses plain indexOf. Otherwise each position from fromIndex
      // (at least 0) up to the length is tried, and the first listed delimiter that matches there
      // wins. For example, ["a","ab"] on "xab" gives (1, 1).
      val match: Pair<Int, String>? = if (!ignoreCase && strings.size == 1) {
        val string = strings.single()
        val index = sequence.indexOf(string, fromIndex)
        if (index < 0) null else index to string
      } else {
        val indices = fromIndex.coerceAtLeast(0)..sequence.length
        if (sequence is String) {
          indices.firstNotNullOfOrNull { index ->
            strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
              ?.let { index to it }
          }
        } else {
          indices.firstNotNullOfOrNull { index ->
            strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
              ?.let { index to it }
          }
        }
      }
      match?.let { DelimiterMatch(it.first, it.second.length) }
    }
  }
}
