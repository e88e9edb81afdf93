package initializers

import org.koin.core.component.KoinComponent
import repository.PrimaryRepository
import request.RequestManager
import state.AddressState

/**
 * The initializer of a Koin-injected lazy (one class, the kind picks what its owner gets from
 * Koin): 20 the app API repository (LocalWeatherViewModel), 21 AddressState and 22 the
 * RequestManager (RequestViewModel). Kinds whose type no caller reads (6-10 UmengConfig,
 * 13-15 CrashHandler, 23 DependencyHolder) are not worked out and throw when their lazy is read.
 */
class LazyInitializer(private val owner: KoinComponent, private val kind: Int) : () -> Any {

    /**
     * Each type is resolved from the owner's Koin when the lazy is first read, so its definition
     * must be registered by then; an unregistered type makes Koin throw.
     */
    override fun invoke(): Any = when (kind) {
        20 -> owner.getKoin().get<PrimaryRepository>()
        21 -> owner.getKoin().get<AddressState>()
        22 -> owner.getKoin().get<RequestManager>()
        else -> throw IllegalStateException("no Koin type known for injected lazy kind $kind")
    }
}
