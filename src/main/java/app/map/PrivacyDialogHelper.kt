/*
 * Builds and shows the privacy consent dialog, which the user cannot cancel. showPrivacyDialog
 * picks one of two layouts from the audit flag and the channel code. It fills the chosen layout
 * with the welcome title, the clickable policy paragraph and the agreement links. It then attaches
 * click listeners that receive the dialog and the given ActionRunner or PendingAction. The URLs
 * are read from Koin properties when the object is first initialised, with the channel code
 * appended.
 */
package app.map

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.DispatchLambda
import app.config.ChannelProvider
import app.dialog.FullScreenDialog
import app.ext.onClick
import app.feedback.ActionRunner
import app.task.PendingAction
import app.ui.action.DialogCallbackClickListener
import app.ui.action.PickerOrPrivacyClickListener
import app.ui.listener.BindingDialogClickListener
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.map.databinding.DialogPrivacyBinding
import com.welveno.map.databinding.DialogPrivacyStrictBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import v7.SpanBuilder

object PrivacyDialogHelper: KoinComponent {

    private val service: ChannelProvider by inject()
    @JvmField
    val serviceUrl= "${getKoin().getProperty<String>("serviceUrl")!!}${service.channelCode()}"
    @JvmField
    val policyUrl = "${getKoin().getProperty<String>("policyUrl")!!}${service.channelCode()}"
    /**
     * Without !!, a missing property yields the text "null" followed by the channel code.
     */
    private val memberUrl = "${getKoin().getProperty<String>("memberUrl")}${service.channelCode()}"

    fun setWelcomeText(activity: FragmentActivity, textView: TextView){
        val bunsText = "欢迎来到"+activity.getString(com.jsddx.angelmap.R.string.app_name)
        val bunsTextId = "欢迎来到"+activity.getString(com.jsddx.angelmap.R.string.app_name)+"（%s）："
        textView.text = bunsText
        var businessId : String = AdConfigCache.businessId

        // The title starts as the plain welcome text and switches to the formatted one once a
        // non-empty business id is known.
        if (businessId.isNotEmpty()) {
            textView.text = String.format(bunsTextId, businessId)
        } else {
            // The id is polled once a second in the activity's lifecycle scope, for at most 10
            // reads over about 10 seconds. If none arrives, the plain text stays. The loop stops
            // if the lifecycle ends.
            activity.lifecycleScope.launch {
                var retryCount = 0
                val maxRetries = 10
                while (businessId.isEmpty() && retryCount < maxRetries) {
                    businessId = AdConfigCache.businessId
                    if (businessId.isNotEmpty()) {

                        // The TextView is updated on the main thread.
                        withContext(Dispatchers.Main) {
                            textView.text = String.format(bunsTextId, businessId)
                        }
                        break
                    }
                    retryCount++
                    delay(1000)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setClickableText(activity: FragmentActivity, dialogContent: TextView) {
        // A hidden content view is left unchanged.
        if (dialogContent.visibility != View.VISIBLE) return

        dialogContent.text = SpanBuilder(null).apply {
            useStyle(SpanBuilder.DEFAULT_STYLE)
            // Kind 10 falls to PrivacySpanBuilder's default branch, which appends the paragraph
            // containing the two clickable policy links.
            PrivacySpanBuilder(activity, 10).invoke(this)

            finish()
        }
        // Without LinkMovementMethod the click spans get no taps. The transparent highlight hides
        // the tap background.
        dialogContent.movementMethod = LinkMovementMethod.getInstance()
        dialogContent.highlightColor = Color.TRANSPARENT
    }

    fun setServiceAgreementSpans(view: TextView, color: Int) {
        val serviceString = "《服务协议》"
        val privacyString = "《隐私协议》"
        val first = "$serviceString"+"及"+"$privacyString"
        // In the six-character links joined by one character, the service span covers indices 0 to
        // 6 (end exclusive) and the privacy span covers 7 to 13.
        val serviceStart = first.indexOf(serviceString)
        val privacyStart = first.indexOf(privacyString)
        val ssb = SpannableStringBuilder(first)
        ssb.setSpan(LinkSpan(view, serviceString, color, 0),serviceStart,serviceStart+serviceString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(LinkSpan(view, privacyString, color, 1),privacyStart,privacyStart+privacyString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = ssb
    }

    @JvmStatic
    fun showPrivacyDialog(
        activity: FragmentActivity,
        isAudit: Boolean,
        showMainActivity: ActionRunner,
        pendingAction: PendingAction
    ) {
        val create = FullScreenDialog(activity, 1)
        val color = activity.getColor(com.jsddx.angelmap.R.color.c_12)

        // The strict layout is used only when isAudit is true and the channel code equals "003";
        // every other case gets the standard layout.
        if (!isAudit || service.channelCode() != "003") {
            val inflate = DialogPrivacyBinding.inflate(LayoutInflater.from(activity))
            create.setContentView(inflate.root)
            val goneTv = inflate.mustBusinessTv
            val goneTv1 = inflate.mustPrivacyTv
            val mustCheckIv = inflate.mustCheckIv
            val goneTv2 = inflate.mustDisagreeTv

            setWelcomeText(activity,goneTv)
            setClickableText(activity,inflate.mustContentTv)

            setServiceAgreementSpans(goneTv1,color)

            mustCheckIv.onClick(DispatchLambda(inflate, 19))

            // The agree control receives the binding, the dialog and showMainActivity; the
            // disagree control receives the dialog and pendingAction.
            inflate.mustAgreeAny.onClick(
                BindingDialogClickListener(3, inflate, create, showMainActivity)
            )

            goneTv2.onClick(
                DialogCallbackClickListener(create, pendingAction, 2)
            )

        } else {
            val dialogBinding = DialogPrivacyStrictBinding.inflate(LayoutInflater.from(activity))
            create.setContentView(dialogBinding.root)

            val businessTv = dialogBinding.tvTitle
            val mustContentTv = dialogBinding.tvContent
            val disagreeAny = dialogBinding.tvCancel
            val privacyTv = dialogBinding.tvFooter

            setWelcomeText(activity,businessTv)
            setClickableText(activity,mustContentTv)

            setServiceAgreementSpans(privacyTv,color)
            dialogBinding.tvJump.onClick(
                PickerOrPrivacyClickListener(dialogBinding, activity, create, showMainActivity)
            )

            disagreeAny.onClick(
                DialogCallbackClickListener(create, pendingAction, 1)
            )
        }

        // Back presses and outside touches cannot close the dialog, so only its listeners do. It
        // is not shown if the activity is already finishing.
        create.setCanceledOnTouchOutside(false)
        create.setCancelable(false)
        if(!activity.isFinishing()){
            create.show()
        }
    }

}
