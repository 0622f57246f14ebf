package app.ping

import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal fun probeStarter(
    state: UploadState,
    handleTestFinished: suspend (Boolean) -> Unit,
    showInstantSpeed: suspend () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val url = URL(state.serverUrl as String)
    state.uploadedKb = 0
    state.startTime = System.currentTimeMillis()
    coroutineScope {
        // coroutineScope waits for the probe to end, so true is reported only afterwards, even
        // when the probe already reported false.
        launch(block = httpsProbe(state, showInstantSpeed, handleTestFinished, url))
    }
    System.currentTimeMillis()
    handleTestFinished(true)
}
