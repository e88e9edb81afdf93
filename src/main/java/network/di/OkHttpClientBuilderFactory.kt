/*
 * Produces a configured OkHttpClient.Builder for OkHttpClientFactory. It sets connect, read and
 * write timeouts of 10, 30 and 10 seconds and a pool that keeps up to 10 idle connections for 5
 * minutes, then adds interceptors in a set order.
 */
package network.di

import app.http.ApiInterceptor
import java.util.concurrent.TimeUnit
import logging.log
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OkHttpClientBuilderFactory : (Scope, ParametersHolder) -> OkHttpClient.Builder {

    companion object {

        val entry: (Scope, ParametersHolder) -> OkHttpClient.Builder =
            OkHttpClientBuilderFactory()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient.Builder {
        // Every Interceptor registered in Koin is added first, in the order getAll returns them,
        // so each runs before ApiInterceptor.
        val interceptors = p1.getAll<Interceptor>()
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
        interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }
        builder.addInterceptor(ApiInterceptor())
        // Logs full bodies at the network layer through OkHttp's default logger, so it also sees
        // the headers OkHttp adds when it sends the request.
        val networkInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        networkInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addNetworkInterceptor(networkInterceptor)
        // This is added last among the application interceptors, so it logs each request through
        // the app's log function after every earlier interceptor has changed it.
        val logger = HttpLoggingInterceptor { message -> log(message) }
        logger.level = HttpLoggingInterceptor.Level.BODY
        return builder.addInterceptor(logger)
    }

}
