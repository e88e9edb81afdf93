package repository

import android.content.Context
import com.welveno.android.repository.network.api.service.Api
import executor.NetworkExecutor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The app API and the executor that runs its requests. */
class PrimaryRepositoryImpl(val context: Context) : PrimaryRepository, KoinComponent {

    /**
     * Both are resolved from Koin on first value read, not when this is built.
     */
    val executor: Lazy<NetworkExecutor> = inject()
    val api: Lazy<Api> = inject()
}
