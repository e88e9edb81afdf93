/*
 * Splits the title around each keyword match and appends plain runs and coloured keyword runs to
 * the builder in order.
 */
package support

import android.graphics.Color
import com.welveno.map.ui.adapter.SpecialSearchAdapter
import search.SearchResultItem
import v7.SpanBuilder
import v7.Spans
import v7.Styles

/** A search result's title, with each occurrence of the adapter's keyword coloured. */
class TitleSpanBuilder(
    private val adapter: SpecialSearchAdapter,
    private val item: SearchResultItem,
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        val title = item.title
        val keyword = adapter.keyword
        // An empty keyword would match at every index and the loop would never advance, so the
        // title goes in whole.
        if (keyword.isEmpty()) {
            Spans.append(builder, title, Styles.plain)
            return
        }
        var start = 0
        while (start < title.length) {
            val at = title.indexOf(keyword, start)
            if (at < 0) {
                Spans.append(builder, title.substring(start), Styles.plain)
                break
            }
            if (at > start) Spans.append(builder, title.substring(start, at), Styles.plain)
            Spans.append(builder, keyword) { it.color = Color.parseColor("#7151FE") }
            // Matches do not overlap, because the search resumes after the keyword; for example,
            // "aaa" with "aa" colours only the first two characters.
            start = at + keyword.length
        }
    }
}
