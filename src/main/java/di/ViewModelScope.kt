package di

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope view models of this activity resolve from. */
@OptIn(KoinInternalApi::class)
fun ComponentActivity.getViewModelScope(): Scope = getKoinScope()
