/*
 * Builds the Retrofit AdApi used for report calls. A TLS context backed by the platform's default
 * trust store feeds an OkHttp client with fixed timeouts, connection pooling, a custom hostname
 * verifier, two app interceptors and body logging. Retrofit then binds the AdApi interface to that
 * client with Gson conversion. Each invoke builds a fresh client and proxy, and nothing is cached
 * here.
 */
package app.network

import ad.api.AdApi
import retrofit2.converter.gson.GsonConverterFactory
import app.http.ApiInterceptor
import app.http.ApiNetworkInterceptor
import app.http.GsonProvider
import app.http.HttpsHostnameVerifier
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal object ApiClientFactory : () -> AdApi {
  override fun invoke(): AdApi {
    val builder = Retrofit.Builder()
    // 1. 创建信任管理器
    val trustManagers: Array<TrustManager> = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
      .apply { init(null as KeyStore?) }
      .trustManagers
    // 2. 初始化SSL上下文
    val sslContext = SSLContext.getInstance("TLS").apply {
      init(null, trustManagers, SecureRandom())
    }
    // 3. 创建OkHttpClient
    val client = OkHttpClient.Builder()
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(10, TimeUnit.SECONDS)
      .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
      .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
      .hostnameVerifier(HttpsHostnameVerifier())
      .addInterceptor(ApiInterceptor())
      .addNetworkInterceptor(ApiNetworkInterceptor())
      .addInterceptor(HttpLoggingInterceptor { logging.log(it) }.apply {
        // BODY level passes full request and response bodies to logging.log.
        level = HttpLoggingInterceptor.Level.BODY
      })
      .build()
    
    return builder
      .client(client)
      .baseUrl("https://report-api.example/")
      .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
      .build()
      .create(AdApi::class.java)
  }
}
