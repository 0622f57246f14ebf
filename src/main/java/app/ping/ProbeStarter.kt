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
    var reported = false
    coroutineScope {
        // coroutineScope waits for the probe to end, so true is reported only afterwards, and
        // only when the probe has not already reported a result.
        launch(block = httpsProbe(state, showInstantSpeed, { ok -> reported = true; handleTestFinished(ok) }, url))
    }
    if (!reported) handleTestFinished(true)
}
