package support

import android.graphics.Color
import com.welveno.map.ui.adapter.SpecialSearchAdapter
import search.SearchResultItem
import v7.b
import v7.c
import v7.d

/** A search result's title, with each occurrence of the adapter's keyword coloured. */
class TitleSpanBuilder(
    private val adapter: SpecialSearchAdapter,
    private val item: SearchResultItem,
) : (b) -> Unit {
    override fun invoke(builder: b) {
        val title = item.title
        val keyword = adapter.keyword
        if (keyword.isEmpty()) {
            d.m(builder, title, c.a)
            return
        }
        var start = 0
        while (start < title.length) {
            val at = title.indexOf(keyword, start)
            if (at < 0) {
                d.m(builder, title.substring(start), c.a)
                break
            }
            if (at > start) d.m(builder, title.substring(start, at), c.a)
            d.m(builder, keyword) { it.b = Color.parseColor("#7151FE") }
            start = at + keyword.length
        }
    }
}
