package v7

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Span builder: a piece of text with an optional colour and click action; children are appended
 * after it. finish()/build() puts the text in front and spans the whole piece.
 */
class SpanBuilder(val parent: SpanBuilder?) : SpannableStringBuilder() {
    var text: CharSequence = ""
    var color: Int? = null
    var onClick: Function0<*>? = null
    var style: Int = DEFAULT_STYLE

    fun useStyle(style: Int) {
        this.style = style
    }

    fun finish(): SpanBuilder {
        // The text goes in front of the children already appended; an empty text inserts nothing.
        if (text.isNotEmpty()) insert(0, text)
        // Copied to locals so the span keeps the values held at finish time.
        val color = this.color
        val action = onClick
        // A click action takes precedence over colour: the colour then goes to the ClickableSpan's
        // paint, else the link colour.
        if (action != null) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // ClickableSpan underlines by default; turned off here.
                    ds.isUnderlineText = false
                    ds.color = color ?: ds.linkColor
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (color != null) {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build(): SpanBuilder = finish()

    companion object {
        @JvmField
        val DEFAULT_STYLE = 0
    }
}
