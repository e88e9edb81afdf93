package task

import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start block of TabSwitchInsertAdViewModel. Its original body is not in the tree; the tab
 * interstitials are tracked by the view model's own fields, so it has nothing to do here.
 */
class TabAdInitTask(
    private val viewModel: TabSwitchInsertAdViewModel,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Returns Unit at once and never suspends, so the launched coroutine ends straight away.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
