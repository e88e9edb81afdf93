/*
 * Builds the objects that the network layer's Koin modules register, choosing one of eight recipes
 * by kind, and the companion holds one shared instance per recipe. Each recipe takes its inputs
 * from the calling scope, so the recipes chain together: the Api needs Retrofit, Retrofit needs an
 * OkHttpClient and the RequestKeyInterceptor, and that interceptor needs Gson. Each result is
 * returned as Any and cast to its real type where it is registered.
 */
package network.di

import android.content.Context
import com.welveno.android.repository.network.api.service.Api
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import converter.RequestKeyInterceptor
import executor.NetworkExecutor
import logging.log
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.PrimaryRepositoryImpl
import repository.SecondaryRepositoryImpl
import retrofit2.Retrofit
import state.AddressState

class NetworkDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {

    public companion object {

        val repositoryFactory = NetworkDefinitions(0)
        val secondaryRepositoryFactory = NetworkDefinitions(1)
        val gsonFactory = NetworkDefinitions(2)
        val serviceFactory = NetworkDefinitions(3)
        val requestKeyFactory = NetworkDefinitions(4)
        val retrofitFactory = NetworkDefinitions(5)
        val cacheFactory = NetworkDefinitions(6)
        val apiFactory = NetworkDefinitions(7)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> PrimaryRepositoryImpl(scope.get<Context>())
            1 -> SecondaryRepositoryImpl(scope.get<Context>())
            2 -> GsonBuilder()
                .disableInnerClassSerialization()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .create()
            3 -> NetworkExecutor()
            4 -> {
                val gson = scope.get<Gson>()
                // If the requestKey property is not set, the interceptor gets null instead of an
                // error being raised.
                RequestKeyInterceptor(gson, scope.getPropertyOrNull<String>("requestKey"), 0)
            }
            5 -> {
                val host = scope.getProperty<String>("host")
                log("Network Retrofit base url is $host"); Retrofit.Builder().apply {
                    baseUrl(host)
                    client(scope.get<OkHttpClient>())
                    addConverterFactory(scope.get<RequestKeyInterceptor>())
                }.build()
            }
            6 -> AddressState()
            else -> {
                val retrofit = scope.get<Retrofit>()
                retrofit.create(Api::class.java)
            }
        }
    }

}
