/*
 * Supplies an OkHttpClient as a no-argument function. Each invoke constructs a new default client,
 * and instance is the shared factory.
 */
package clientfactory

import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

/**
 *
 * OkHttpClientFactory
 */
class OkHttpClientFactory(arity: Int) : Lambda<OkHttpClient>(arity), () -> OkHttpClient {

    override fun invoke(): OkHttpClient {
        return OkHttpClient()
    }

    companion object {

        @JvmField
        val instance = OkHttpClientFactory(0)

    }

}
