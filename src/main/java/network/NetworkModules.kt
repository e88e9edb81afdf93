package network

import network.di.ModuleRegistrar
import org.koin.dsl.module

/** The app's network module: AddressState, with the client, repository and Api modules it includes. */
object NetworkModules {

    /**
     * The declarations come from ModuleRegistrar.cacheModule, not from this file.
     */
    val networkModule = module(moduleDeclaration = ModuleRegistrar.cacheModule)
}
