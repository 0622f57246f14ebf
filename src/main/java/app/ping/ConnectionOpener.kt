/*
 * Opens an HTTPS connection for the URL with the JVM's default SSL socket factory; a non-HTTPS URL
 * fails the cast.
 */
package app.ping

import java.net.URL
import javax.net.ssl.HttpsURLConnection

class ConnectionOpener(
    private val url: URL
) {
    suspend fun run(): HttpsURLConnection {
        return (url.openConnection() as HttpsURLConnection).apply { sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory() }
    }

}
