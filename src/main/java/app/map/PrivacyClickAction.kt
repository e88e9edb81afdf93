package app.map

import androidx.fragment.app.FragmentActivity
import com.welveno.map.ui.SimpleBrowserActivity
import kotlin.jvm.internal.Lambda

/**
 * Click actions of the permission and privacy dialogs: kinds 0 and 1 open the app settings,
 * the other kinds open the service or policy page in the browser.
 */
class PrivacyClickAction(
    private val activity: FragmentActivity,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { performAction(); return Unit }

    fun performAction() {
        when (kind) {
            // Only kind 0 dismisses the permission dialog before opening settings. Kind 1 leaves
            // any open dialog in place.
            0 -> { PermissionUtils.permissionDialog?.dismiss(); PermissionUtils.openAppSettings(activity) }
            1 -> PermissionUtils.openAppSettings(activity)
            // Kinds 2 to 6 repeat two targets so each span kind keeps its own action. Only the
            // fallback opens the service URL under a different title.
            2 -> SimpleBrowserActivity.start(activity, PrivacyDialogHelper.serviceUrl, "用户协议")
            3 -> SimpleBrowserActivity.start(activity, PrivacyDialogHelper.policyUrl, "隐私政策")
            4 -> SimpleBrowserActivity.start(activity, PrivacyDialogHelper.serviceUrl, "用户协议")
            5 -> SimpleBrowserActivity.start(activity, PrivacyDialogHelper.policyUrl, "隐私政策")
            6 -> SimpleBrowserActivity.start(activity, PrivacyDialogHelper.policyUrl, "隐私政策")
            else -> SimpleBrowserActivity.start(activity, PrivacyDialogHelper.serviceUrl, "服务协议")
        }
    }
}
