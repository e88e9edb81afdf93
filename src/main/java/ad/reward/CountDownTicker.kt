package ad.reward

import com.welveno.android.ad.core.reward.CountDownViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 激励倒计时
 */
class CountDownTicker(val viewModel: CountDownViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Ticks once a second, up to Int.MAX_VALUE times; a tick counts down only while isRunning.
     */
    suspend fun run() {
        repeat(Int.MAX_VALUE) {
            delay(1_000)
            if (viewModel.isRunning) {
                viewModel.countDownState.update { it - 1 }
            }
        }
    }
}
