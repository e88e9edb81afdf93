/*
 * Registers one group of Koin singletons per instance, chosen by kind: 0 adds the two
 * repositories, 1 adds the AddressState cache and includes three other modules, and any other
 * value adds the Retrofit Api. Each instance is a (Module) -> Unit, so it can be passed wherever a
 * module body is expected, and every definition it adds comes from NetworkDefinitions.
 */
@file:Suppress("UNCHECKED_CAST")

package network.di

import com.welveno.android.repository.network.api.service.Api
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import repository.PrimaryRepository
import repository.SecondaryRepository
import state.AddressState

class ModuleRegistrar(val kind: Int) : (Module) -> Unit {

    public companion object {

        val networkModule = ModuleRegistrar(0)
        val cacheModule = ModuleRegistrar(1)
        val serviceModule = ModuleRegistrar(2)
    }

    public fun register(module: Module) {
        when (kind) {
            0 -> {
                module.single(definition = NetworkDefinitions.repositoryFactory as Definition<PrimaryRepository>)
                module.single(definition = NetworkDefinitions.secondaryRepositoryFactory as Definition<SecondaryRepository>)
            }
            1 -> {
                module.single(definition = NetworkDefinitions.cacheFactory as Definition<AddressState>)
                module.includes(koAdapter, koLibrary, kvLibrary)
            }
            else -> {
                // Kind 2 reaches this branch, and so does any value other than 0 or 1.
                module.single(definition = NetworkDefinitions.apiFactory as Definition<Api>)
            }
        }
    }

    override fun invoke(module: Module) {
        register(module)
    }

}
