/*
 * Builds a coroutine block that repeatedly POSTs the shared payload to one HTTPS URL, adding each
 * upload's kilobytes to the shared state and calling the speed callback after each response. It
 * stops when the scope is cancelled or when a response completes eight or more seconds after the
 * block started, and any exception reports false through the finish callback.
 */
package app.ping

import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal fun httpsProbe(
    state: UploadState,
    showInstantSpeed: suspend () -> Unit,
    handleTestFinished: suspend (Boolean) -> Unit,
    url: URL,
): suspend CoroutineScope.() -> Unit = {
    val startTime = System.currentTimeMillis()
    try {
        // Upload the payload over and over until the scope is cancelled or the time is up
        while (isActive) {
            val connection = withContext(Dispatchers.IO) { url.openConnection() } as HttpsURLConnection
            connection.sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
            connection.doOutput = true
            connection.requestMethod = "POST"
            connection.setRequestProperty("Connection", "Keep-Alive")
            withContext(Dispatchers.IO) { connection.connect() }
            withContext(Dispatchers.IO) {
                connection.outputStream.use { it.write(state.payload as ByteArray) }
            }
            // Reading the response code waits for the server's reply, so each upload is counted
            // only once it has been answered.
            withContext(Dispatchers.IO) { connection.responseCode }
            // Integer division drops partial kilobytes; a 1500-byte payload adds 1.
            state.uploadedKb += (state.payload as ByteArray).size / 1024
            val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0
            showInstantSpeed()
            if (elapsedSeconds >= 8) {
                break
            }
            withContext(Dispatchers.IO) { connection.disconnect() }
        }
    } catch (e: Exception) {
        handleTestFinished(false)
    }
}
