package app.connect

class ServerListCollector(private val viewModel: ConnectViewModel) {

    suspend fun run() {
        // Plain collect handles every server list in order, never dropping one while the previous
        // is processed.
        viewModel.serverListFlow.collect(ConnectStateCollector(viewModel))
    }
}
