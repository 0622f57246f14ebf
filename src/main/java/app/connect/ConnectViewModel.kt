package app.connect

import androidx.lifecycle.viewModelScope
import app.auth.ServerListManager
import app.ui.BaseViewModel
import app.utils.NotificationUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Connection state and retry bookkeeping for the connect screen; each long task runs in its own
 * coroutine class, launched in viewModelScope so it is cancelled with the ViewModel.
 */
class ConnectViewModel(
    val serversRepository: ServerListManager
) : BaseViewModel() {

    var monitoringJob: Job? = null

    var connectingTimeoutJob: Job? = null
    var retryTimerJob: Job? = null
    var connectionStartTime: Long = 0

    var retryAttempt = 1

    val maxRetryAttempt = 3

    val statusFlow = MutableStateFlow<ConnectionStatus>(ConnectionStatus.UNKNOWN)
    val status: StateFlow<ConnectionStatus> = statusFlow.asStateFlow()
    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent event.
     */
    val connectionEvents = MutableSharedFlow<Any>(replay = 1)
    val connectionTime = MutableStateFlow(ConnectionTime("00 : 00 : 00"))
    val ipAddress = MutableStateFlow("")
    val isServerReachable = MutableStateFlow(false)
    val loadingFlow = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            InitialLoadCoroutine(this@ConnectViewModel).run()
        }
    }

    /**
     * Each job is cancelled and then nulled, so a later null check reads "not running" rather than
     * finding a cancelled job.
     */
    fun cancelJobs() {
        monitoringJob?.cancel()
        monitoringJob = null
        retryTimerJob?.cancel()
        retryTimerJob = null
        connectingTimeoutJob?.cancel()
        connectingTimeoutJob = null
    }

    fun startConnection(showIp: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            ConnectServerCoroutine(this@ConnectViewModel, showIp).run()
        }

    fun startMonitoring() {
        viewModelScope.launch {
            MonitoringCoroutine(this@ConnectViewModel).run()
        }
    }

    fun checkServerStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            ServerStatusCoroutine(this@ConnectViewModel).run()
        }
    }

    // Advances the retry stage (a -> b -> c -> a) and sets the matching timeout.
    fun shouldRetry(): Boolean {
        // Counting starts from 0 after resetRetryState, so with maxRetryAttempt = 3 this returns
        // true for the first three calls and false for the fourth.
        retryAttempt++
        val currentStage = NotificationUtils.retryStage
        var nextStage = "a"
        if (currentStage == "a") {
            NotificationUtils.retryTimeout = 15000L
            nextStage = "b"
        } else if (currentStage == "b") {
            NotificationUtils.retryTimeout = 10000L
            nextStage = "c"
        } else {
            // Stage "c", or any unknown value, wraps back to "a" with the 25 s timeout, the same
            // value resetRetryState sets.
            NotificationUtils.retryTimeout = 25000L
        }
        NotificationUtils.retryStage = nextStage
        return retryAttempt <= maxRetryAttempt
    }

    fun startRetryTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            RetryTimerCoroutine(this@ConnectViewModel).run()
        }
    }

    /**
     * Called on every settled state (connected, disconnected) so the next failure begins again at
     * stage "a".
     */
    fun resetRetryState() {
        retryAttempt = 0
        NotificationUtils.retryStage = "a"
        NotificationUtils.retryTimeout = 25000L
    }

    fun onStatusChanged(status: ConnectionStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            StatusChangeCoroutine(status, this@ConnectViewModel).run()
        }
    }

    fun setConnectionStatus(connectionStatus: ConnectionStatus) {
        statusFlow.value = connectionStatus
    }
}
