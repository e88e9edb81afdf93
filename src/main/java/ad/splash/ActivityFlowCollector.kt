/*
 * Acts as a suspend block that collects the splash view model's state flow into a
 * ScheduleCollector; collectLatest cancels handling of an older value once a newer one arrives.
 */
package ad.splash

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivityFlowCollector(
    private val activity: SplashAdLauncherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.splashViewModel.splashStateFlow.collectLatest(
            ScheduleCollector(
                activity
            )
        )
    }
}
