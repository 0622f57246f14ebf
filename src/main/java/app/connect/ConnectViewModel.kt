package app.connect

import androidx.lifecycle.viewModelScope
import app.auth.ServerListManager
import app.ui.BaseViewModel
import app.utils.NotificationUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionTime
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.Stats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.tunnel.LoadNativeAd
import app.tunnel.NativeAdData
import app.tunnel.NativeAdState
import app.tunnel.NativeAdStateHolder
import app.tunnel.ShowNativeAd
import provider.AdUnitProvider
import usecase.LoadNativeAdUseCase

/**
 * Connection state and retry bookkeeping for the connect screen; each long task runs in its own
 * coroutine class, launched in viewModelScope so it is cancelled with the ViewModel.
 */
class ConnectViewModel(
    val serverListManager: ServerListManager,
    private val loadNativeAdUseCase: LoadNativeAdUseCase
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
            IspCheckJob(this@ConnectViewModel).run()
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

    /** The server list's pull-to-refresh reload: the same as [startConnection]. */
    fun refresh(showIp: Boolean): Job = startConnection(showIp)

    fun startMonitoring() {
        viewModelScope.launch {
            ConnectionStatusEmitter(this@ConnectViewModel).run()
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
            StatusDispatchCoroutine(status, this@ConnectViewModel).run()
        }
    }

    fun setConnectionStatus(connectionStatus: ConnectionStatus) {
        statusFlow.value = connectionStatus
    }

    // The screen's connect/stop requests and the tunnel's states travel on one flow: the controller
    // collects statusFlow, and the request emitters read and write it under these names.
    val connectionStatusFlow: MutableStateFlow<ConnectionStatus> get() = statusFlow
    val statusHolder: StateFlow<ConnectionStatus> get() = status
    val connectionStatus: StateFlow<ConnectionStatus> get() = status
    val connectionState: LiveData<ConnectionStatus> = status.asLiveData()

    // Cleared together with the loading flag before a stop request goes out.
    val connectionFlag: MutableStateFlow<Boolean> get() = loadingFlow
    val reconnectFlow = MutableStateFlow(false)
    val timeFlow: MutableStateFlow<ConnectionTime> get() = connectionTime
    val statsFlow = MutableStateFlow(Stats("0 b/s", "0 b/s"))
    val connectionStats: LiveData<Stats> = statsFlow.asLiveData()

    var retryCount: Int
        get() = retryAttempt
        set(value) {
            retryAttempt = value
        }

    var connectStateJob: Job? = null
    var serverListJob: Job? = null
    var resetJob: Job? = null

    // Time of the last server-list refresh and of the last successful connect result; 0 = never.
    var lastRefreshTime = 0L
    var serverConnectTime = 0L

    // Per-screen events (status events, connection time, speeds) and the raw stats the tunnel reports.
    val events = MutableSharedFlow<ConnectionEvent>(extraBufferCapacity = 8)
    val eventChannel: MutableStateFlow<Stats> get() = statsFlow
    val serverListFlow = MutableSharedFlow<Any?>(replay = 1)

    suspend fun emitEvent(event: ConnectionEvent) {
        events.emit(event)
    }

    /** Hands each per-screen event (selected server, connection time, speeds) to the screen's callback while it collects. */
    suspend fun start(onEvent: (Any?) -> Unit) {
        events.collect { onEvent(it) }
    }

    fun publish(event: ConnectionEvent) {
        viewModelScope.launch { events.emit(event) }
    }

    /** Hands the current status, as one event, to the screen's callback. */
    fun observeConnectionStatus(onEvent: (ConnectionEvent) -> Unit) {
        viewModelScope.launch { app.connect.observeConnectionStatus(this@ConnectViewModel, onEvent) }
    }

    /** Loads the server list before the user asks for a connection. */
    fun prepareConnection() {
        startConnection(false)
    }

    fun triggerSearch(query: String, page: Int) {
        viewModelScope.launch { searchQuery.emit(query) }
    }

    val searchQuery = MutableStateFlow("")

    /** Whether the servers screen is in search mode (its search field open). */
    val isSearching = MutableStateFlow(false)

    /** Shows or hides the server list's loading state (the same flag as isLoading). */
    fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    // The server list's source, under the name the connect-result observer reads.
    val connectionRepository: ServerListManager get() = serverListManager

    /** Publishes an event (the selected server) to the screens. */
    suspend fun connectWith(event: ConnectionEvent) {
        emitEvent(event)
    }

    /** Run once the server list has loaded: the selected server goes out to the screens. */
    suspend fun delayedIOAction() {
        delayedConnect(this)
    }

    // The home screen's exit native ad: its load result and the show requests.
    val stateHolder = NativeAdStateHolder()

    fun sendIntent(intent: Any) {
        when (intent) {
            is LoadNativeAd -> viewModelScope.launch(Dispatchers.IO) {
                val adUnit = AdUnitProvider().getAdUnitId(intent.placement)
                val ad = if (adUnit.isBlank()) null else loadNativeAdUseCase.load(intent.placement.key, adUnit)
                stateHolder.state.value = NativeAdState(intent.placement, NativeAdData(ad))
            }
            is ShowNativeAd -> stateHolder.showRequests.tryEmit(intent.placement)
        }
    }

    // The connection success screen's names: whether a connect request is under way (the loading
    // flag), and a message to show when a disconnect could not go through ("" = none).
    val isConnecting: StateFlow<Boolean> get() = isLoading
    val disconnectDisconnectToast = MutableStateFlow("")

    private var updatesJob: Job? = null

    /**
     * Hands the per-screen events (status events, connection time, speeds) on to the state the
     * screens render. One forwarding job per view model, so a screen shown again adds no second one.
     */
    fun startConnectionUpdates() {
        if (updatesJob?.isActive == true) return
        updatesJob = viewModelScope.launch {
            events.collect { emit(it) }
        }
    }
}
