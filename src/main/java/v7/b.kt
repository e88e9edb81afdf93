package v7

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Span builder: a piece of text with an optional colour (b) and click action (n); children are
 * appended after it. a()/build() puts the text in front and spans the whole piece.
 */
class b(val parent: b?) : SpannableStringBuilder() {
    var text: CharSequence = ""
    var b: Int? = null
    var n: Function0<*>? = null
    var style: Int = s

    fun c(style: Int) {
        this.style = style
    }

    fun a(): b {
        if (text.isNotEmpty()) insert(0, text)
        val color = b
        val action = n
        if (action != null) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = color ?: ds.linkColor
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (color != null) {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build(): b = a()

    companion object {
        @JvmField
        val s = 0
    }
}
