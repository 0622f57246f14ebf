/*
 * Collects eventChannel with a ConnectStateCollector. Because the return type is Nothing, this
 * ends only by exception or cancellation.
 */
package app.connect

suspend fun resetConnection(viewModel: ConnectViewModel): Nothing {
    viewModel.eventChannel.collect(ConnectStateCollector(viewModel, 1))
}
