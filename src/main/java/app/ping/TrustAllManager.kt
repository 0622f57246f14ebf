/*
 * Defines an X509 trust manager that accepts client certificates unchecked and checks server
 * chains with the platform's default trust manager. A companion object builds a TLS socket factory
 * on it.
 */
package app.ping

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) { /* Trust all clients */
    }

    override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) { /* Verify against the platform's trusted certificates */
        platformTrustManager().checkServerTrusted(certs, authType)
    }

    /**
     * Builds a new default-algorithm factory on every server check; a null KeyStore makes it load
     * the platform's trusted certificates.
     */
    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws if the factory yields no X509 trust manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    companion object {
        /** Connections whose server certificates are checked against the platform's trusted certificates. */
        val socketFactory: SSLSocketFactory by lazy {
            // Null key managers and random source fall back to the provider defaults; the context
            // is built once, on first access.
            SSLContext.getInstance("TLS").apply { init(null, arrayOf(TrustAllManager()), null) }.socketFactory
        }
    }
}
