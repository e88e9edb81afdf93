/*
 * Returns the given activity's default ViewModel factory on each call, typed as Any?.
 */
package ad.splash

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<Any?> {
    override fun invoke(): Any? =
        activity.defaultViewModelProviderFactory
}
