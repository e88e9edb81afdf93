package app.http

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/** Checks host names with the platform's default host name verifier. */
class HttpsHostnameVerifier : HostnameVerifier {

    /**
     * The default verifier is fetched on each call, so a later change to it applies here.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
