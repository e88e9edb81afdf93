package ad.splash

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block repeatOnLifecycle runs: starts collecting the ad SDK's init state for the splash.
 */
class SplashCollector(
    private val activity: SplashAdLauncherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The collection runs as a child of the lifecycle scope, so it is cancelled along with
        // that scope.
        scope.launch(block = ActivityFlowCollector(activity))
    }
}
