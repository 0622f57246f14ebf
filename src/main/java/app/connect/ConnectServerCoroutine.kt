/*
 * Stamps lastRefreshTime with the current time and then awaits StartConnectionCoroutine, returning
 * only when that run completes.
 */
package app.connect

/**
 * Refreshes the server list for the connect screen (swipe-to-refresh, reconnect from the success
 * screen, preparing a connection). showIp is passed by the callers but not read here.
 */
class ConnectServerCoroutine(
    private val viewModel: ConnectViewModel,
    private val showIp: Boolean
) {
    /**
     * The stamp stays set even if the run that follows fails.
     */
    suspend fun run() {
        // Stamped first, so RefreshUsageCoroutine does not start a second refresh meanwhile.
        viewModel.lastRefreshTime = System.currentTimeMillis()
        StartConnectionCoroutine(viewModel).run()
    }
}
