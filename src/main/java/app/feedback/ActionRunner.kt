package app.feedback

import android.app.Activity
import com.amap.api.maps.MapsInitializer
import com.welveno.map.ui.main.MainActivity
import ad.init.AdActionListener
import app.launcher.LaunchState
import org.koin.core.scope.Scope
import app.security.SdkUtils
import kotlin.reflect.KClass
import app.ui.action.EmptyAction
import workflow.InterstitialNode
import workflow.WorkFlow

/**
 * Runs one action chosen by kind. target and payload are cast to the types that kind expects, so a
 * mismatched pair throws ClassCastException when invoked rather than when constructed.
 */
public class ActionRunner(
    public val kind: Int,
    public val target: Any,
    public val payload: Any
) : Function0<Any?> {

    /**
     * Returns the resolved instance for kind 11 and Unit for every other kind.
     */
    public override fun invoke(): Any? {
        val kind = this.kind
        val target = this.target
        val payload = this.payload
        when (kind) {
            0 -> {
                throw UnsupportedOperationException("ActionRunner kind 0 (suggestion dialog) is not in the build")
            }
            1 -> {
                val node = target as InterstitialNode
                val workFlow = payload as WorkFlow
                // The node is cast but unused here; only the workflow is run.
                SdkUtils.runWorkFlow(workFlow)
            }
            2 -> {
                val launcherActivity = target as Activity
                // The map SDK needs privacy-shown and privacy-agreed recorded before use, and the
                // launch state is reported only after both.
                MapsInitializer.updatePrivacyShow(launcherActivity, true, true)
                MapsInitializer.updatePrivacyAgree(launcherActivity, true)
                (payload as AdActionListener).setCallback(LaunchState.PRIVACY_AGREED)
            }
            3 -> {
                val mainActivity = target as MainActivity
                val defaultTabIndex = MainActivity.defaultTabIndex
                // Privacy agreement is recorded on the activity before the listener gets its
                // callback.
                mainActivity.agreePrivacy()
                (payload as AdActionListener).setCallback(EmptyAction)
            }
            in 4..10 -> {
                throw UnsupportedOperationException("ActionRunner kind $kind: its screen is not in the build")
            }
            11 -> {
                return (target as Scope).get<Any>(payload as KClass<*>, null, null)
            }
            else -> {
                throw UnsupportedOperationException("ActionRunner kind $kind (Koin single instance) is not in the build")
            }
        }
        return Unit
    }
}
