package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.auth.LocationRepository
import app.ping.SpeedTestState
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedTestViewModel(val locationRepository: LocationRepository) : BaseViewModel() {

    private suspend fun runSpeedTest(testFilePath: String) {
        try {
            val parts = testFilePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val baseUrl = testFilePath.replace(parts[parts.size - 1], "")
            val state = SpeedTestState(baseUrl)

            emit(SpeedTestStartAction)
            val onProgress: suspend (Double) -> Unit = { kbps -> publishSpeed(kbps) }
            val onComplete: suspend (Int, Double) -> Unit = { bytes, ms -> publishBytesSpeed(bytes, ms) }
            val onStart: suspend () -> Unit = { emitAction(DownloadInitiatedAction, testFilePath) }

            state.run(onStart, onComplete, onProgress)
        } catch (ex: Exception) {
            ex.message
            startTest()
        }
    }

    /** Measures against the nearest speed-test server: ping, download, then upload. */
    fun startSpeedTest() {
        viewModelScope.launch { ServerListLoader(this@SpeedTestViewModel) }
    }

    /** Loads the device's location (shown as its IP; the nearest server is picked from it). */
    fun getLocation() {
        viewModelScope.launch { LocationFetcher(this@SpeedTestViewModel) }
    }

    /** The download from the server's folder, then the upload to testName. */
    suspend fun runConnectivityChecks(testName: String) {
        runSpeedTest(testName)
        emit(LocationResponse2)
        startTestIfReady(testName, true)
    }

    suspend fun startTest(){
        // string resource id
        emit(LoadingState(R.string.speed_test_loading))
        delay(10)
        emit(CompletedState)
    }

    internal suspend fun publishBytesSpeed(bytes: Int, elapsedMs: Double) {
        // Bytes times 8 gives bits, and bits per millisecond are kilobits per second. For example,
        // 125000 bytes in 1000 ms gives 1000000 / 1000 = 1000 kbps, 1.0 Mbps.
        val kbps = (bytes * 8) / elapsedMs
        val mbps = kbps / 1000.0
        pushSpeedLabel(kbps, mbps, isUpload = false)
    }

    internal suspend fun publishSpeed(kbps: Double) {
        val mbps = kbps / 1000.0
        pushSpeedLabel(kbps, mbps, isUpload = true)
    }

    private suspend fun pushSpeedLabel(
        kbps: Double,
        mbps: Double,
        isUpload: Boolean
    ) {

        // Values below 1024 are labelled in Kbps; anything else is shown in Mbps from the divided
        // value.
        val label = if (kbps < KILOBYTES_THRESHOLD) {
            String.format("%.2f Kbps", kbps)
        } else {
            String.format("%.2f Mbps", mbps)
        }

        // Progress callbacks arrive as upload rates and completion callbacks as download rates.
        if (isUpload) {
            emit(UploadRate(label, mbps.toFloat()))
        } else {
            emit(DownloadRate(label, mbps.toFloat()))
        }
    }

    companion object {
        const val KILOBYTES_THRESHOLD = 1024
    }
}
