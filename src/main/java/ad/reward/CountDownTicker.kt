package ad.reward

import com.welveno.android.ad.core.reward.CountDownViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 激励倒计时
 */
class CountDownTicker(val viewModel: CountDownViewModel) {

    /**
     * Loops up to Int.MAX_VALUE times; while isRunning is false an iteration does no work and
     * never suspends.
     */
    suspend fun run() {
        repeat(Int.MAX_VALUE) {
            if (viewModel.isRunning) {
                delay(1_000)
                viewModel.countDownState.update { it - 1 }
            }
        }
    }
}
