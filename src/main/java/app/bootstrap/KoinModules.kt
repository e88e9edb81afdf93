/*
 * Describes the app's Koin modules as (Module) -> Unit lambdas, with one companion instance per
 * module, each tagged with an index. When Koin builds a module it calls invoke, which forwards to
 * defineModule, and the index selects the group of definitions to register. Index 0 registers the
 * storage and configuration holders. Index 1 registers app services and includes other modules,
 * indexes 2 to 4 register one single each, and every other index registers the view models. Object
 * creation is delegated to KoinDefinitions and the other definition classes, which Koin runs when
 * an instance is first needed.
 */
package app.bootstrap

import coil.ImageLoader
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import com.welveno.map.ui.viewmodel.RequestViewModel
import com.welveno.map.ui.viewmodel.SearchActivityViewModel
import com.welveno.map.ui.viewmodel.SearchChildModel
import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.welveno.map.ui.viewmodel.TraveMemoViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import holder.AppConfigHolder
import holder.ContextHolder
import holder.DataStoreHolder
import holder.RepositoryHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import network.NetworkModules
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import settings.SettingsStore
import storage.StorageManager

/**
 * Koin 模块声明块：按 index 向 module 注册对应的单例、ViewModel 和子模块。
 */
class KoinModules(@JvmField val index: Int) : Lambda<Unit>(1), (Module) -> Unit {
    /**
     * Each instance has the shape of a module body, and its index must line up with a branch of
     * defineModule.
     */
    companion object {
        @JvmField val dataModule = KoinModules(0)
        @JvmField val appModule = KoinModules(1)
        @JvmField val networkModule = KoinModules(2)
        @JvmField val serviceModule = KoinModules(3)
        @JvmField val interceptorModule = KoinModules(4)
        @JvmField val viewModelModule = KoinModules(5)
    }

    /**
     * This keeps the lambda entry point thin, so defineModule can also be called directly on an
     * existing Module.
     */
    override fun invoke(module: Module) = defineModule(module)

    /**
     * Index 5 and any unexpected value both reach else, so an out-of-range index registers the
     * view models without any error.
     */
    fun defineModule(module: Module) { when (index) {
        0 -> {
            // Singles are keyed by their type argument. For example, SettingsStore resolves to
            // whatever sharedPrefsDefinition returns, which is a SharedPrefsHolder built from the
            // Context.
            module.single<ContextHolder>(definition = KoinDefinitions.contextHolderDefinition)
            module.single<AppConfigHolder>(definition = KoinDefinitions.appConfigHolderDefinition)
            module.single<RepositoryHolder>(definition = KoinDefinitions.repositoryHolderDefinition)
            module.single<DataStoreHolder>(definition = KoinDefinitions.dataStoreHolderDefinition)
            module.single<SettingsStore>(definition = KoinDefinitions.sharedPrefsDefinition)
        }
        1 -> {
            module.single<LogoImageLoader>(definition = KoinDefinitions.logoImageLoaderDefinition)
            module.single<CrashHandler>(definition = KoinDefinitions.crashHandlerDefinition)
            module.single<IWXAPI>(definition = KoinDefinitions.wxApiDefinition)
            module.single<StorageManager>(definition = KoinDefinitions.storageManagerDefinition)
            // includes adds the listed modules to this one, so loading appModule also loads the
            // presets and the network package's networkModule, which differs from
            // KoinModules.networkModule.
            module.includes(
                PresetStyles.presetFirst,
                PresetStyles.presetSecond,
                PresetStyles.presetThird,
                PresetStyles.presetFourth,
                NetworkModules.networkModule,
                PresetStyles.presetFifth,
            )
        }
        // RetrofitDefinition asks the scope for an OkHttpClient and a Context, so both must be
        // provided by some loaded module before the ImageLoader is first requested.
        2 -> module.single<ImageLoader>(definition = RetrofitDefinition.definition)
        // Every consumer that injects CoroutineScope shares the same process lifecycle scope.
        3 -> module.single<CoroutineScope>(definition = LifecycleScopeDefinition.definition)
        // This is registered without a qualifier, so it is the binding returned for a plain
        // Interceptor lookup.
        4 -> module.single<Interceptor>(definition = InterceptorDefinition.definition)
        else -> {
            // Unlike a single, a viewModel definition is a factory whose instance is kept per
            // ViewModel owner, so separate screens get separate instances.
            module.viewModel<TabSwitchInsertAdViewModel>(definition = KoinDefinitions.tabSwitchAdViewModelDefinition)
            module.viewModel<RequestViewModel>(definition = KoinDefinitions.requestViewModelDefinition)
            module.viewModel<MainFragmentViewModel>(definition = KoinDefinitions.mainFragmentViewModelDefinition)
            module.viewModel<SearchActivityViewModel>(definition = KoinDefinitions.searchActivityViewModelDefinition)
            module.viewModel<SearchChildModel>(definition = KoinDefinitions.searchChildViewModelDefinition)
            module.viewModel<LocationSettingActivityViewModel>(definition = KoinDefinitions.locationSettingViewModelDefinition)
            module.viewModel<LocalWeatherViewModel>(definition = KoinDefinitions.localWeatherViewModelDefinition)
            module.viewModel<TraveMemoViewModel>(definition = KoinDefinitions.traveMemoViewModelDefinition)
        }
    }}
}
