/*
 * Reads the response body in buffer-sized chunks, adding each chunk's size and the elapsed time to
 * the shared state and reporting them to the listener. It stops at end of stream or at the state's
 * time limit, then disconnects.
 */
package app.ping

import app.speedtest.MeasureSample
import javax.net.ssl.HttpsURLConnection

class StreamDownloader(
    private val connection: HttpsURLConnection,
    private val readBuffer: ByteArray,
    private val state: SpeedTestState,
    private val progressListener: MeasureSample
) {


    suspend fun run() {
        connection.inputStream.use { input ->
            while (true) {
                val bytesRead = input.read(readBuffer)
                if (bytesRead == -1) break
                state.bytesRead += bytesRead
                state.elapsedSeconds = (System.currentTimeMillis() - state.startTimeMillis) / 1000.0
                progressListener(state.bytesRead, state.elapsedSeconds)
                // Checked after reporting, so the read that crosses the limit is still counted and
                // reported.
                if (state.elapsedSeconds >= state.maxSeconds) break
            }
        }
        connection.disconnect()
    }
}
