/*
 * Feeds each statusHolder value to StatusUpdateAction and cancels unfinished handling when a newer
 * value arrives.
 */
package app.connect

import kotlinx.coroutines.flow.collectLatest

class ConnectStateJob(private val viewModel: ConnectViewModel) {

    suspend fun run() {
        viewModel.statusHolder.collectLatest(StatusUpdateAction(viewModel))
    }
}
