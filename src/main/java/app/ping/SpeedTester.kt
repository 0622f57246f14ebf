/*
 * Runs a download speed test by fetching two image files in turn from the state's base URL, doing
 * each blocking network step on Dispatchers.IO. StreamDownloader streams each body into the shared
 * SpeedTestState and reports every read to onSpeed. After both files, the total time goes to
 * onProgress and onFinished(true) is called. A non-200 response or any exception calls
 * onFinished(false) instead.
 */
package app.ping

import app.speedtest.MeasureSample
import app.speedtest.StartTestIfReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class SpeedTester (
    private val state: SpeedTestState,
    private val onFinished: StartTestIfReady,
    private val onProgress: MeasureSample,
    private val onSpeed: MeasureSample,
) {
    suspend fun run() {
        try {
            val urls: List<String> = listOf( state.fileURL + "random4000x4000.jpg",  state.fileURL + "random3000x3000.jpg")

            // Both files share one clock and byte count, so if the time limit stops the first
            // download, the second still connects but stops after its first read.
            for (fileUrl in urls) {
                val url: URL = URL(fileUrl)
                val connection: HttpsURLConnection = withContext(Dispatchers.IO) { ConnectionOpener(url).run() }

                withContext(Dispatchers.IO) { connection.connect() }
                val responseCode = withContext(Dispatchers.IO) { connection.responseCode }

                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    val data = ByteArray(10240)
                    withContext(Dispatchers.IO) { StreamDownloader(connection, data, state, onSpeed).run() }
                }else{
                    // Bytes counted from an earlier file stay in the state when this aborts.
                    onFinished(false)
                    return
                }
            }
            state.elapsedSeconds = (System.currentTimeMillis() - state.startTimeMillis) / 1000.0
            onProgress(state.bytesRead, state.elapsedSeconds)
            onFinished(true)
        } catch (e: Exception) {
            onFinished(false)
        }
    }
}
