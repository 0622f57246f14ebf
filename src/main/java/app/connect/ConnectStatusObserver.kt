/*
 * Sends connect results to a stateType-0 collector, which stamps serverConnectTime.
 */
package app.connect

suspend fun ConnectViewModel.ConnectStatusObserver() =
    connectionRepository.connectResultFlow.collect(ConnectStateCollector(this@ConnectStatusObserver, 0))
