/*
 * Lazily resolves a Koin view model for a fragment in the store of whatever owner the producer
 * returns. Indices 0 and 2 give MainFragmentViewModel; 1, 4 and 5 give LocalWeatherViewModel; 3
 * gives TraveMemoViewModel; 6 gives LocationSettingActivityViewModel; any other index gives
 * SearchChildModel.
 */
package app.ui.action

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import com.welveno.map.ui.viewmodel.SearchChildModel
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ViewModelFactory(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>,
    private val index: Int
) : () -> ViewModel {
    // The index selects which view model this lazy initializer resolves.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The producer must return a ViewModelStoreOwner, or the cast throws; resolving again
        // against the same store returns the instance already held there.
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Creation extras and the Koin scope always come from the fragment, even when the store
        // belongs to another owner.
        val creationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        
        return when (index) {
            0 -> resolveViewModel(MainFragmentViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            1 -> resolveViewModel(LocalWeatherViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            2 -> resolveViewModel(MainFragmentViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            3 -> resolveViewModel(TraveMemoViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            4 -> resolveViewModel(LocalWeatherViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            5 -> resolveViewModel(LocalWeatherViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            6 -> resolveViewModel(LocationSettingActivityViewModel::class, viewModelStore, extras = creationExtras, scope = scope)
            else -> resolveViewModel(SearchChildModel::class, viewModelStore, extras = creationExtras, scope = scope)
        }
    }
}
