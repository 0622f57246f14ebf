/*
 * Opens an HTTPS connection for the URL without setting a socket factory; a non-HTTPS URL fails
 * the cast.
 */
package app.ping

import java.net.URL
import javax.net.ssl.HttpsURLConnection

class SecondConnectionOpener(
    private val url: URL
) {
    suspend fun run(): HttpsURLConnection {
        return url.openConnection() as HttpsURLConnection
    }

}
