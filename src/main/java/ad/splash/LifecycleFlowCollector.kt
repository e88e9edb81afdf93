/*
 * Acts as a suspend block that runs a SplashCollector each time the activity reaches CREATED and
 * cancels it when the lifecycle drops below that state; the call suspends until the lifecycle is
 * destroyed.
 */
package ad.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.android.ad.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleFlowCollector(
    private val activity: SplashAdLauncherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, SplashCollector(activity))
    }
}
