package app.http

import java.util.Properties
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests for the app's servers (the `*.example` hosts) to the address set by the
 * `server` setting: the system property first, then `server.properties` shipped with the app.
 */
class ApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = serverAddress()
        // Missing or unparseable setting, or a host outside .example: the request goes out
        // unchanged.
        if (server == null || !request.url.host.endsWith(".example")) {
            return chain.proceed(request)
        }
        // Only the scheme, host and port are replaced; path, query and headers stay.
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {

        /**
         * Read once, on first use. A missing file or key stays null for the process's life.
         */
        private val shipped: String? by lazy {
            ApiInterceptor::class.java.getResourceAsStream("/server.properties")?.use {
                Properties().apply { load(it) }.getProperty("server")
            }
        }

        /**
         * The system property is read on every call, so a change applies to the next request.
         */
        fun serverAddress(): HttpUrl? = (System.getProperty("server") ?: shipped)?.toHttpUrlOrNull()
    }
}
