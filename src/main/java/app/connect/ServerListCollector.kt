package app.connect

class ServerListCollector(private val viewModel: ConnectViewModel) {

    suspend fun run() {
        // Plain collect handles every connection time in order, never dropping one while the previous
        // is processed.
        viewModel.timeFlow.collect(ConnectStateCollector(viewModel, 2))
    }
}
