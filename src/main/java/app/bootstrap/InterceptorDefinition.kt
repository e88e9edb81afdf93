package app.bootstrap

import app.http.ApiInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The interceptor module's definition (KoinModules index 4): the interceptor bound in Koin, which
 * OkHttpClientBuilderFactory adds to every client it builds; for the app's servers that is the one
 * that sends their requests to the `server` setting.
 */
object InterceptorDefinition {

    /**
     * Koin's scope and parameters are ignored, and each call of the lambda creates a new
     * ApiInterceptor.
     */
    @JvmField
    val definition: (Scope, ParametersHolder) -> Interceptor = { _, _ -> ApiInterceptor() }
}
