package app.http

import okhttp3.Interceptor
import okhttp3.Response

/** Network interceptor of the ad API's client: the request goes out as built. */
class ApiNetworkInterceptor : Interceptor {

    /**
     * Passes the request on untouched and returns the response as is.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
