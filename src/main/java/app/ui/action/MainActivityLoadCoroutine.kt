/*
 * Coroutine body that runs GlideCacheClearTask for the main activity on Dispatchers.IO, suspending
 * the caller until that block finishes.
 */
package app.ui.action

import com.welveno.map.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityLoadCoroutine(private val activity: MainActivity) :
            suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(p1: CoroutineScope) {
                withContext(Dispatchers.IO, GlideCacheClearTask(activity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
