/*
 * Hands every client check, server check and accepted-issuer query to the platform's default X509
 * trust manager, which is built once per instance when the object is constructed.
 */
package app.http

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Checks certificate chains with the platform's default trust manager. */
class HttpsTrustManager(val kind: Int) : X509TrustManager {

    /**
     * A null KeyStore makes the factory load the system's default trust store.
     */
    private val platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkClientTrusted(chain, authType)

    /**
     * A chain the platform rejects throws CertificateException straight to the caller.
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
