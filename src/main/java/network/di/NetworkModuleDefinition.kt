/*
 * Registers the shared pieces behind the network layer: Gson, NetworkExecutor and
 * RequestKeyInterceptor as singletons, and the OkHttp builder, the client and Retrofit as
 * factories. Because those last three are factories, each lookup of Retrofit builds a new client
 * and a new builder, while the Api singleton resolves Retrofit only once.
 */
@file:Suppress("UNCHECKED_CAST")

package network.di

import com.google.gson.Gson
import converter.RequestKeyInterceptor
import executor.NetworkExecutor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import retrofit2.Retrofit

class NetworkModuleDefinition : (Module) -> Unit {

    companion object {

        val entry: (Module) -> Unit = NetworkModuleDefinition()
    }

    override fun invoke(module: Module) {
        module.single(definition = NetworkDefinitions.gsonFactory as Definition<Gson>)
        module.single(definition = NetworkDefinitions.serviceFactory as Definition<NetworkExecutor>)
        module.single(definition = NetworkDefinitions.requestKeyFactory as Definition<RequestKeyInterceptor>)
        module.factory(definition = OkHttpClientBuilderFactory.entry)
        module.factory(definition = OkHttpClientFactory.entry)
        module.factory(definition = NetworkDefinitions.retrofitFactory as Definition<Retrofit>)
    }

}
