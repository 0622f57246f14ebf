/*
 * A thin wrapper: each run creates a new ConnectionStatusEmitter for the view model and suspends
 * until it finishes.
 */
package app.connect

/**
 * The next request for the current status, as the connect button makes it once the VPN consent is
 * given: a connected or connecting tunnel is stopped, any other state gets a connect, through
 * ConnectionStatusEmitter.
 */
class ServerStatusCoroutine(private val viewModel: ConnectViewModel) {
    suspend fun run() {
        ConnectionStatusEmitter(viewModel).run()
    }
}
