package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's resolveViewModel with no key, qualifier or parameters. */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> resolveViewModel(vmClass: KClass<T>, store: ViewModelStore, extras: CreationExtras, scope: Scope): T =
    org.koin.androidx.viewmodel.resolveViewModel(vmClass, store, null, extras, null, scope, null)
