package action

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import com.welveno.map.ui.viewmodel.SearchChildModel
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import viewmodels.resolveViewModel

/**
 * A fragment's lazy Koin view model (the fragment counterpart of app.ui.action.ViewModelCreator):
 * the store is the owner's the supplier gives, read on first use, so the fragment must be attached
 * by then. Kinds 0 and 2: MainFragmentViewModel, 1, 4 and 5: LocalWeatherViewModel, 3: TraveMemoViewModel,
 * 6: LocationSettingActivityViewModel, 7: SearchChildModel (as their fragments read them).
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val kind: Int
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val store = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return when (kind) {
            0, 2 -> resolveViewModel(MainFragmentViewModel::class, store, extras, scope)
            1, 4, 5 -> resolveViewModel(LocalWeatherViewModel::class, store, extras, scope)
            3 -> resolveViewModel(TraveMemoViewModel::class, store, extras, scope)
            6 -> resolveViewModel(LocationSettingActivityViewModel::class, store, extras, scope)
            7 -> resolveViewModel(SearchChildModel::class, store, extras, scope)
            else -> throw UnsupportedOperationException("ViewModelInitializer kind $kind: its screen is not in the build")
        }
    }
}
