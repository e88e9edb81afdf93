/*
 * Iterates lazily over the index ranges between the delimiters of a DelimitedRangesSequence,
 * asking its getNextMatch for one match at a time. hasNext and next share one precomputed range.
 * computeNext fills it and sets nextState to 1, and next hands it out and resets the state to -1.
 * A nextStart of -1 marks that the final range has already been produced.
 */
package app.text

import kotlin.text.DelimitedRangesSequence
import app.util.CommonUtils

internal class DelimiterSplitIterator(
  private val input: DelimitedRangesSequence,
) : Iterator<IntRange> {

  // -1: next range not computed yet, 0: no more ranges, 1: nextRange is ready
  private var nextState = -1
  private var nextRange: IntRange? = null
  private var matchCount = 0
  private var position = CommonUtils.coerceIndex(input.startIndex, input.sequence.length)
  private var nextStart = position

  private fun computeNext() {
    if (nextStart < 0) {
      nextState = 0
      nextRange = null
      return
    }

    // Once the limit-th range is reached, or the search start passes the end, the rest of the
    // input becomes the last range. For example, with limit 2 on "a,b,c" the second range starts
    // at 2 and runs to index 4.
    if (input.limit > 0 && ++matchCount >= input.limit || nextStart > input.sequence.length) {
      nextRange = IntRange(position, input.sequence.lastIndex)
      nextStart = -1
    } else {
      val match = input.getNextMatch(input.sequence, nextStart)
      if (match == null) {
        nextRange = IntRange(position, input.sequence.lastIndex)
        nextStart = -1
      } else {
        val (index, length) = match
        nextRange = CommonUtils.rangeUntil(position, index)
        position = index + length
        // An empty match would leave nextStart where it was, so the search moves one past it
        // rather than finding the same spot again.
        nextStart = if (length == 0) index + 1 else position
      }
    }

    nextState = 1
  }

  override fun hasNext(): Boolean {
    if (nextState == -1) computeNext()
    return nextState == 1
  }

  override fun next(): IntRange {
    if (nextState == -1) computeNext()
    if (nextState == 0) throw NoSuchElementException()
    val result = nextRange as IntRange
    nextRange = null
    nextState = -1
    return result
  }
}
