/*
 * Supplies Koin definition lambdas for the app's holders, services and view models from one class.
 * Each companion instance carries an index, and invoke switches on that index to build the
 * matching object. KoinModules passes these instances as the definition argument of its single and
 * viewModel registrations, so Koin calls invoke with the resolving Scope and parameters. The
 * Context and the wxAppId property are read from that scope when the object is created, so they
 * must already be available in the Koin application by the first lookup.
 */
package app.bootstrap

import android.content.Context
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import com.welveno.map.ui.viewmodel.RequestViewModel
import com.welveno.map.ui.viewmodel.SearchActivityViewModel
import com.welveno.map.ui.viewmodel.SearchChildModel
import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import holder.AppConfigHolder
import holder.ContextHolder
import holder.DataStoreHolder
import holder.RepositoryHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefs.SharedPrefsHolder
import settings.SettingsStore
import storage.StorageManager

/**
 * Koin 单例与 ViewModel 定义：按 index 创建对应实例。
 */
class KoinDefinitions<T>(@JvmField val index: Int) : Lambda<T>(2), (Scope, ParametersHolder) -> T {
    /**
     * Each index must match a branch in invoke. The type argument only labels the instance for
     * callers, because the cast in invoke is unchecked, so a wrong index yields a wrong object
     * that fails only where it is used.
     */
    companion object {
        @JvmField val contextHolderDefinition = KoinDefinitions<ContextHolder>(0)
        @JvmField val appConfigHolderDefinition = KoinDefinitions<AppConfigHolder>(1)
        @JvmField val repositoryHolderDefinition = KoinDefinitions<RepositoryHolder>(2)
        @JvmField val dataStoreHolderDefinition = KoinDefinitions<DataStoreHolder>(3)
        @JvmField val sharedPrefsDefinition = KoinDefinitions<SettingsStore>(4)
        @JvmField val logoImageLoaderDefinition = KoinDefinitions<LogoImageLoader>(5)
        @JvmField val crashHandlerDefinition = KoinDefinitions<CrashHandler>(6)
        @JvmField val wxApiDefinition = KoinDefinitions<IWXAPI>(7)
        @JvmField val storageManagerDefinition = KoinDefinitions<StorageManager>(8)
        @JvmField val tabSwitchAdViewModelDefinition = KoinDefinitions<TabSwitchInsertAdViewModel>(9)
        @JvmField val requestViewModelDefinition = KoinDefinitions<RequestViewModel>(10)
        @JvmField val mainFragmentViewModelDefinition = KoinDefinitions<MainFragmentViewModel>(11)
        @JvmField val searchActivityViewModelDefinition = KoinDefinitions<SearchActivityViewModel>(12)
        @JvmField val searchChildViewModelDefinition = KoinDefinitions<SearchChildModel>(13)
        @JvmField val locationSettingViewModelDefinition = KoinDefinitions<LocationSettingActivityViewModel>(14)
        @JvmField val localWeatherViewModelDefinition = KoinDefinitions<LocalWeatherViewModel>(15)
        @JvmField val traveMemoViewModelDefinition = KoinDefinitions<TraveMemoViewModel>(16)
    }

    /**
     * The when expression produces Any, and the cast to the erased T is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): T = when (index) {
        // Indexes 0 and 4 resolve the Android Context from the scope, and the lookup throws if no
        // Context has been registered.
        0 -> ContextHolder(scope.get<Context>())
        1 -> AppConfigHolder()
        2 -> RepositoryHolder()
        3 -> DataStoreHolder()
        4 -> SharedPrefsHolder(scope.get<Context>())
        5 -> LogoImageLoader()
        6 -> CrashHandler()
        7 -> {
            // The wxAppId Koin property has to be set on the Koin application, otherwise this
            // non-null property lookup throws.
            val appId = scope.getProperty<String>("wxAppId")
            // The final true argument is the SDK's signature-check flag.
            WXAPIFactory.createWXAPI(scope.get<Context>(), appId, true)
        }
        8 -> StorageManager()
        // Indexes 9 to 15 build view models with no constructor arguments. Every value not listed
        // falls into else, so both 16 and any unknown index produce a TraveMemoViewModel.
        9 -> TabSwitchInsertAdViewModel()
        10 -> RequestViewModel()
        11 -> MainFragmentViewModel()
        12 -> SearchActivityViewModel()
        13 -> SearchChildModel()
        14 -> LocationSettingActivityViewModel()
        15 -> LocalWeatherViewModel()
        else -> TraveMemoViewModel()
    } as T
}
