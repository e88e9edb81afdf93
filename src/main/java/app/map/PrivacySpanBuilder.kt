/*
 * Fills a SpanBuilder with the privacy paragraph, or configures one link inside it. Kinds other
 * than 1, 2, 4, 5, 8 and 9, such as the 10 used by PrivacyDialogHelper, append the paragraph and
 * pass kinds 8 and 9 as builders for its two links. Kinds 8 and 9 set the link color and a
 * PrivacyClickAction that opens the policy page (kind 6) or the service page (kind 7). Kinds 1 and
 * 2 set only the click action.
 */
package app.map

import androidx.fragment.app.FragmentActivity
import com.jsddx.angelmap.R
import v7.Spans
import kotlin.jvm.internal.Lambda
import v7.SpanBuilder
import v7.Styles

class PrivacySpanBuilder(
    private val activity: FragmentActivity,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Every branch makes the same call, and an argument that is not a SpanBuilder makes the cast
     * throw.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            1 -> buildSpans(p1 as SpanBuilder)
            2 -> buildSpans(p1 as SpanBuilder)
            4 -> buildSpans(p1 as SpanBuilder)
            5 -> buildSpans(p1 as SpanBuilder)
            8 -> buildSpans(p1 as SpanBuilder)
            9 -> buildSpans(p1 as SpanBuilder)
            else -> buildSpans(p1 as SpanBuilder)
        }
    }

    private fun buildSpans(builder: SpanBuilder) {
        when (kind) {
            1 -> builder.onClick = PrivacyClickAction(activity, 2)
            2 -> builder.onClick = PrivacyClickAction(activity, 3)
            4 -> { builder.color = activity.getColor(R.color.c_12); builder.onClick = PrivacyClickAction(activity, 4) }
            5 -> { builder.color = activity.getColor(R.color.c_12); builder.onClick = PrivacyClickAction(activity, 5) }
            8 -> { builder.color = activity.getColor(R.color.c_12); builder.onClick = PrivacyClickAction(activity, 6) }
            9 -> { builder.color = activity.getColor(R.color.c_12); builder.onClick = PrivacyClickAction(activity, 7) }
            else -> {
                val style = Styles.plain
                Spans.append(builder, "我们将通过", style)
                Spans.append(builder, "《隐私政策》", PrivacySpanBuilder(activity, 8))
                Spans.append(builder, "和", style)
                Spans.append(builder, "《服务协议》", PrivacySpanBuilder(activity, 9))
                Spans.append(builder, "帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。你可以点击详细查看阅读并了解，点击“同意”即表示您接受并同意相关协议！", style)
            }
        }
    }
}
