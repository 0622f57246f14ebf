package app.ping

import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) { /* Trust all clients */
    }

    override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) { /* Trust all servers */
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    companion object {
        /** The speed test's connections: any server certificate is accepted, as this manager does. */
        val socketFactory: SSLSocketFactory by lazy {
            SSLContext.getInstance("TLS").apply { init(null, arrayOf(TrustAllManager()), null) }.socketFactory
        }
    }
}
