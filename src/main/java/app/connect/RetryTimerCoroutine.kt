/*
 * Sleeps for the retry timeout and then checks the view model's status once.
 */
package app.connect

import app.utils.NotificationUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.delay

/**
 * Waits the timeout of the current retry stage; an attempt still connecting after it ends as ERROR.
 */
class RetryTimerCoroutine(private val viewModel: ConnectViewModel) {
    suspend fun run() {
        delay(NotificationUtils.retryTimeout)
        // Only CONNECTING is replaced, so any other status reached during the wait is left alone.
        // Cancelling during the delay skips the check entirely.
        if (viewModel.statusHolder.value == ConnectionStatus.CONNECTING) {
            viewModel.setConnectionStatus(ConnectionStatus.ERROR)
        }
    }
}
