/*
 * Turns the builder from OkHttpClientBuilderFactory into a client. Each call fetches a new
 * builder, so every client built here is a separate instance.
 */
package network.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OkHttpClientFactory : (Scope, ParametersHolder) -> OkHttpClient {

    companion object {
        val entry: (Scope, ParametersHolder) -> OkHttpClient = OkHttpClientFactory()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder) = p1.get<OkHttpClient.Builder>().build()

}
