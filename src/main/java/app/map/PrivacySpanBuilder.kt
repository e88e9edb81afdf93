package app.map

import androidx.fragment.app.FragmentActivity
import com.jsddx.angelmap.R
import v7.d
import kotlin.jvm.internal.Lambda
import v7.b
import v7.c

class PrivacySpanBuilder(
    private val activity: FragmentActivity,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            1 -> buildSpans(p1 as b)
            2 -> buildSpans(p1 as b)
            4 -> buildSpans(p1 as b)
            5 -> buildSpans(p1 as b)
            8 -> buildSpans(p1 as b)
            9 -> buildSpans(p1 as b)
            else -> buildSpans(p1 as b)
        }
    }

    /**
     * Kinds 4, 5, 8 and 9 also color the span with c_12. Kinds 1 and 2 keep the default color.
     */
    private fun buildSpans(b: b) {
        when (kind) {
            1 -> b.n = PrivacyClickAction(activity, 2)
            2 -> b.n = PrivacyClickAction(activity, 3)
            4 -> { b.b = activity.getColor(R.color.c_12); b.n = PrivacyClickAction(activity, 4) }
            5 -> { b.b = activity.getColor(R.color.c_12); b.n = PrivacyClickAction(activity, 5) }
            8 -> { b.b = activity.getColor(R.color.c_12); b.n = PrivacyClickAction(activity, 6) }
            9 -> { b.b = activity.getColor(R.color.c_12); b.n = PrivacyClickAction(activity, 7) }
            else -> {
                val style = c.a
                d.m(b, "我们将通过", style)
                d.m(b, "《隐私政策》", PrivacySpanBuilder(activity, 8))
                d.m(b, "和", style)
                d.m(b, "《服务协议》", PrivacySpanBuilder(activity, 9))
                d.m(b, "帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。你可以点击详细查看阅读并了解，点击“同意”即表示您接受并同意相关协议！", style)
            }
        }
    }
}
