/*
 * Builds a ViewModel for one activity on demand, with caseIndex choosing which of seven ViewModel
 * classes to resolve. Each call reads the activity's ViewModelStore, its default creation extras
 * and the scope from getViewModelScope. It then passes all three, with the chosen class, to
 * resolveViewModel.
 */
package app.ui.action

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import com.welveno.map.ui.viewmodel.SearchActivityViewModel
import com.welveno.map.ui.viewmodel.SearchChildModel
import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import di.getViewModelScope
import viewmodels.resolveViewModel

class ViewModelCreator : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        // These reads happen at each invoke rather than in the constructor, so the activity must
        // be attached to its application by then; ComponentActivity throws when viewModelStore is
        // read earlier.
        val store = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val factory = activity.getViewModelScope()
        // Indices 0 to 5 each name one class, and 6 and above or any negative index fall to
        // TraveMemoViewModel.
        return when (caseIndex) {
            0 -> resolveViewModel(
                TabSwitchInsertAdViewModel::class,
                store,
                extras,
                factory,
            )

            1 ->
                resolveViewModel(
                    LocalWeatherViewModel::class,
                    store,
                    extras,
                    factory,
                )

            2 ->
                resolveViewModel(
                    LocationSettingActivityViewModel::class,
                    store,
                    extras,
                    factory,
                )

            3 ->
                resolveViewModel(
                    SearchActivityViewModel::class,
                    store,
                    extras,
                    factory,
                )

            4 ->
                resolveViewModel(
                    MainFragmentViewModel::class,
                    store,
                    extras,
                    factory,
                )

            5 ->
                resolveViewModel(
                    SearchChildModel::class,
                    store,
                    extras,
                    factory,
                )

            else ->
                resolveViewModel(
                    TraveMemoViewModel::class,
                    store,
                    extras,
                    factory,
                )
        }
    }

    val caseIndex: Int

    val activity: ComponentActivity

    constructor(activity: ComponentActivity, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.activity = activity
    }
}
